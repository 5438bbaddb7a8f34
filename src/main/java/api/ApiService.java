package api;

import com.ralrenia.cache.bean.ActorMovie;
import com.ralrenia.cache.bean.AdData;
import com.ralrenia.cache.bean.AppVersion;
import com.ralrenia.cache.bean.Auth;
import com.ralrenia.cache.bean.AvailableMoney;
import com.ralrenia.cache.bean.BaseEntity;
import com.ralrenia.cache.bean.BasionBackAct;
import com.ralrenia.cache.bean.BindMobileEntity;
import com.ralrenia.cache.bean.CacheMovie;
import com.ralrenia.cache.bean.CacheUrl;
import com.ralrenia.cache.bean.Category;
import com.ralrenia.cache.bean.ConfigEntity;
import com.ralrenia.cache.bean.DeviceIdRegisterResult;
import com.ralrenia.cache.bean.GameActivityEntity;
import com.ralrenia.cache.bean.GameAmountEntity;
import com.ralrenia.cache.bean.GameBackWaterRecord;
import com.ralrenia.cache.bean.GameGoldRecordEntity;
import com.ralrenia.cache.bean.GameWalletConfigEntity;
import com.ralrenia.cache.bean.GiftInfo;
import com.ralrenia.cache.bean.HtmlEntiy;
import com.ralrenia.cache.bean.KeyWords;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.MessageDataModel;
import com.ralrenia.cache.bean.MessageItemDataModel;
import com.ralrenia.cache.bean.MovieBuyResult;
import com.ralrenia.cache.bean.Movies;
import com.ralrenia.cache.bean.MoviesAndTag;
import com.ralrenia.cache.bean.MoviesComment;
import com.ralrenia.cache.bean.MoviesDetail;
import com.ralrenia.cache.bean.MoviesTag;
import com.ralrenia.cache.bean.MvSearchType;
import com.ralrenia.cache.bean.MyShareEntity;
import com.ralrenia.cache.bean.MyShareHistoryEntity;
import com.ralrenia.cache.bean.MySignInEntity;
import com.ralrenia.cache.bean.MyVipEntity;
import com.ralrenia.cache.bean.Nation;
import com.ralrenia.cache.bean.ObGameToken;
import com.ralrenia.cache.bean.OpenRechargeGift;
import com.ralrenia.cache.bean.OtherConfigEntity;
import com.ralrenia.cache.bean.PayResult;
import com.ralrenia.cache.bean.ProductData;
import com.ralrenia.cache.bean.ProductDetail;
import com.ralrenia.cache.bean.ReceiveMoney;
import com.ralrenia.cache.bean.RechargeData;
import com.ralrenia.cache.bean.RechargeGift;
import com.ralrenia.cache.bean.RechargeGiftConfig;
import com.ralrenia.cache.bean.RechargeMoney;
import com.ralrenia.cache.bean.SheetDetail;
import com.ralrenia.cache.bean.SheetFolder;
import com.ralrenia.cache.bean.SheetFolderList;
import com.ralrenia.cache.bean.SmsCode;
import com.ralrenia.cache.bean.Star;
import com.ralrenia.cache.bean.StarDetailData;
import com.ralrenia.cache.bean.StarListData;
import com.ralrenia.cache.bean.SubscriptionProduct;
import com.ralrenia.cache.bean.SubscriptionStart;
import com.ralrenia.cache.bean.UpdateAvatarResult;
import com.ralrenia.cache.bean.UserBindBankCardEntity;
import com.ralrenia.cache.bean.UserInfo;
import com.ralrenia.cache.bean.VideoTag;
import com.ralrenia.cache.bean.ViewTimes;
import com.ralrenia.cache.bean.home.HomeItemEntity;
import com.ralrenia.cache.bean.login.RegisterEntity;
import com.ralrenia.cache.bean.vip.PayAmountEntity;
import com.ralrenia.cache.bean.vip.PayHistoryEntity;
import com.ralrenia.cache.dc.IntegralEntity;
import com.ralrenia.cache.dc.IntegralListData;
import com.ralrenia.cache.dc.IntegralOrderData;
import com.ralrenia.cache.ui.page.juhuasuan.JuhuasuanEntity;
import com.ralrenia.cache.ui.page.seckill.SeckillProductEntity;
import com.ralrenia.cache.ui.page.seckill.SeckillTimeEntity;
import com.ralrenia.cache.ui.page.seckill.seckillDetailEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mf.x_2;

import pg.c_2;
import pg.e_2;
import pg.l_2;
import pg.o_2;
import pg.q_2;

/**
 * 接口服务
 */
public interface ApiService {

    /**
     * promo_code is always sent as a field, even when the caller has no code; the caller decides
     * what value stands for none.
     */
    @e_2
    @o_2("/api/member_new/reg")
    pd.d<BaseEntity<RegisterEntity>> registerAccount(@c_2("account") String account,
                                                     @c_2("password") String password,
                                                     @c_2("promo_code") String promoCode);

    @e_2
    @o_2("/api/member_new/LoginNew")
    pd.d<BaseEntity<Auth>> loginNew(@c_2("account") String account,
                                    @c_2("password") String password);

    @e_2
    @o_2("/api/member_new/login_mobile")
    pd.d<BaseEntity<Auth>> loginMobile(@c_2("mobile") String mobile,
                                       @c_2("verify_code") String verifyCode);

    /**
     * Both password and secondPassword are sent as given. Nothing here checks that they match; the
     * caller or the server must do that.
     */
    @e_2
    @o_2("/api/boyu/reg_account")
    pd.d<BaseEntity<Object>> regBoyuAccount(@c_2("name") String name,
                                            @c_2("password") String password,
                                            @c_2("secondPassword") String secondPassword);

    /**
     * This is the only path in this interface written without a leading slash.
     */
    @e_2
    @o_2("api/member_new/bind_mobile")
    pd.d<BaseEntity<Object>> bindMobile(@c_2("mobile") String mobile,
                                        @c_2("verify_code") String verifyCode);

    @o_2("/api/member/index")
    pd.d<BaseEntity<UserInfo>> getUserInfo();

    @o_2("/api/member/view_times_v3")
    pd.d<BaseEntity<ViewTimes>> getViewTimes();

    @o_2("/api/member/clear_search_keywords")
    pd.d<BaseEntity<Object>> clearSearchKeywords();

    @e_2
    @o_2("/api/recharge_gift/get_gift_list")
    pd.d<BaseEntity<ListEntity<GiftInfo>>> getGiftList(@c_2("pageNum") int pageNum,
                                                       @c_2("pageSize") int pageSize,
                                                       @c_2("type") String type);

    /**
     * The Java names differ from the wire names: giftCode is sent as "code", and the int vipType
     * as "type".
     */
    @e_2
    @o_2("/api/recharge_gift/open_recharge_gift")
    pd.d<BaseEntity<OpenRechargeGift>> openRechargeGift(@c_2("code") String giftCode,
                                                        @c_2("type") int vipType);

    /**
     * The argument is named mobile, but its value goes out under the field "account".
     */
    @e_2
    @o_2("/api/Member/updateInfo")
    pd.d<BaseEntity<Object>> updateMemberInfo(@c_2("account") String mobile);

    @e_2
    @o_2("/api/folder/del")
    pd.d<BaseEntity<Object>> deleteFolder(@c_2("id") String id);

    @e_2
    @o_2("/api/folder/add")
    pd.d<BaseEntity<SheetFolder>> addFolder(@c_2("title") String title);

    /**
     * All ids travel in a single string field. How several ids are joined is up to the caller.
     */
    @e_2
    @o_2("/api/member/history_del")
    pd.d<BaseEntity<Object>> deleteMemberHistory(@c_2("ids") String ids);

    /**
     * page is a String here, while most other list calls take an int page.
     */
    @e_2
    @o_2("/api/member/history")
    pd.d<BaseEntity<ListEntity<CacheMovie>>> getMemberHistory(@c_2("page") String page);

    /**
     * The page size is sent under the field name "row". The same holds for every pageSize argument
     * below.
     */
    @e_2
    @o_2("/api/member/getMovieList")
    pd.d<BaseEntity<ListEntity<Movies>>> getMovieList(@c_2("page") int page,
                                                      @c_2("row") int pageSize);

    @e_2
    @o_2("/api/member/getMovieBuyList")
    pd.d<BaseEntity<ListEntity<Movies>>> getMovieBuyList(@c_2("page") int page,
                                                         @c_2("row") int pageSize);

    @e_2
    @o_2("/api/member/getMovieLike")
    pd.d<BaseEntity<ListEntity<Movies>>> getMovieLikes(@c_2("page") int page,
                                                       @c_2("row") int pageSize);

    @o_2("/api/member/getStarLike")
    pd.d<BaseEntity<ListEntity<SubscriptionStart>>> getStarLikes();

    @o_2("/api/member/getProLike")
    pd.d<BaseEntity<ListEntity<SubscriptionProduct>>> getLikedProducts();

    /**
     * The only multipart-style call here. It takes one part argument with no field name in its
     * annotation, so the part must carry its own name.
     */
    @l_2
    @o_2("/api/member/update_avatar")
    pd.d<BaseEntity<UpdateAvatarResult>> updateAvatar(@q_2 x_2.c_2 file);

    @e_2
    @o_2("/api/member/update_sex")
    pd.d<BaseEntity<Object>> updateSex(@c_2("sex") String sex);

    @e_2
    @o_2("/api/member/update_nick_name")
    pd.d<BaseEntity<Object>> updateNickName(@c_2("nick_name") String nickName);

    @e_2
    @o_2("/api/member/message")
    pd.d<BaseEntity<ListEntity<MessageItemDataModel>>> getMessages(@c_2("page") String page);

    @o_2("/api/member/newmessage")
    pd.d<BaseEntity<MessageDataModel>> getNewMessages();

    @e_2
    @o_2("/api/member/message_show")
    pd.d<BaseEntity<HtmlEntiy>> getMessageDetail(@c_2("id") String messageId);

    @e_2
    @o_2("/api/member/notice")
    pd.d<BaseEntity<ListEntity<MessageItemDataModel>>> getNotices(@c_2("page") String page);

    @o_2("/api/member/search_keywords")
    pd.d<BaseEntity<ListEntity<KeyWords>>> getSearchKeywords();

    @e_2
    @o_2("/api/member/notice_show")
    pd.d<BaseEntity<HtmlEntiy>> getNoticeDetail(@c_2("id") String noticeId);

    @o_2("/api/app/get_user_agreement")
    pd.d<BaseEntity<HtmlEntiy>> getUserAgreement();

    @e_2
    @o_2("/api/line_pay/payprice")
    pd.d<BaseEntity<ListEntity<RechargeMoney>>> getRechargeMoneyList(@c_2("payid") String payId);

    /**
     * is_chess is an int flag sent with the amount string.
     */
    @e_2
    @o_2("/api/line_pay/allpay")
    pd.d<BaseEntity<RechargeData>> getPayAllAmount(@c_2("amount") String amount,
                                                   @c_2("is_chess") int isChess);

    /**
     * payWay is sent as the "payid" field, the same field getRechargeMoneyList uses. All five
     * values go out as strings, amount included.
     */
    @e_2
    @o_2("/api/line_pay/pay")
    pd.d<BaseEntity<PayResult>> payRecharge(@c_2("payid") String payWay,
                                            @c_2("amount") String amount,
                                            @c_2("vip_id") String vipId,
                                            @c_2("page_source") String pageSource,
                                            @c_2("page_source_id") String pageSourceId);

    /**
     * type sits between page and row. All three are ints.
     */
    @e_2
    @o_2("/api/line_pay/log")
    pd.d<BaseEntity<PayHistoryEntity>> getPayLog(@c_2("page") int page,
                                                 @c_2("type") int type,
                                                 @c_2("row") int pageSize);

    @o_2("/api/tag/category")
    pd.d<BaseEntity<ListEntity<MoviesTag>>> getTag();

    @e_2
    @o_2("/api/tag/movie_list")
    pd.d<BaseEntity<ListEntity<MoviesAndTag>>> getTagMovies(@c_2("tag_ids") String tag_ids,
                                                            @c_2("page") String page);

    @e_2
    @o_2("/api/folder/detail")
    pd.d<BaseEntity<SheetDetail>> getFolderDetail(@c_2("id") String sheetId);

    @o_2("/api/folder/index")
    pd.d<BaseEntity<SheetFolderList>> getFolderIndex();

    /**
     * Every filter and the page are sent as strings. Callers choose the value that means "no
     * filter".
     */
    @e_2
    @o_2("/api/star/index")
    pd.d<BaseEntity<StarListData>> getStarList(@c_2("sub_category_id") String subCategoryId,
                                               @c_2("nation_id") String nationId,
                                               @c_2("sex") String sex,
                                               @c_2("boobs") String boobs,
                                               @c_2("page") String page);

    @e_2
    @o_2("/api/star/detail")
    pd.d<BaseEntity<StarDetailData>> getStarDetail(@c_2("star_id") String starId);

    @e_2
    @o_2("/api/star/follow")
    pd.d<BaseEntity<Object>> followStar(@c_2("id") String id);

    @e_2
    @o_2("/api/star/movie_list")
    pd.d<BaseEntity<ListEntity<ActorMovie>>> getStarMovies(@c_2("star_id") String starId,
                                                           @c_2("page") String page,
                                                           @c_2("order_type") String orderType);

    @o_2("/api/app/hot_keywords")
    pd.d<BaseEntity<ListEntity<VideoTag>>> getHotKeywords();

    @e_2
    @o_2("/api/movie/play")
    pd.d<BaseEntity<MoviesDetail>> getMoviePlay(@c_2("id") String id);

    @e_2
    @o_2("/api/movie/exchangePlayFromTicket")
    pd.d<BaseEntity<Object>> exchangeMovieTicket(@c_2("movie_id") String movieId);

    @e_2
    @o_2("/api/product/detail")
    pd.d<BaseEntity<ProductDetail>> getProductDetail(@c_2("id") String id);

    @e_2
    @o_2("/api/movie/buy_movie")
    pd.d<BaseEntity<MovieBuyResult>> buyMovie(@c_2("movie_id") String id);

    /**
     * Searches through search_v2 and returns an MvSearchType. getSearchMovieList below uses the
     * separate movie_search_v3 path and returns a paged Movies list.
     */
    @e_2
    @o_2("/api/movie/search_v2")
    pd.d<BaseEntity<MvSearchType>> searchMovies(@c_2("keywords") String keyWords,
                                                @c_2("page") String page);

    /**
     * isTag is an int flag sent alongside keywords, page and row.
     */
    @e_2
    @o_2("/api/movie/movie_search_v3")
    pd.d<BaseEntity<ListEntity<Movies>>> getSearchMovieList(@c_2("keywords") String keywords,
                                                            @c_2("page") int page,
                                                            @c_2("row") int row,
                                                            @c_2("isTag") int isTag);

    @e_2
    @o_2("/api/movie/cache")
    pd.d<BaseEntity<CacheUrl>> getMovieCache(@c_2("movie_id") String id);

    /**
     * Unlike most calls, the payload is a plain string-to-string map rather than a bean.
     * category_type and category_id come from the caller's sourceType and sourceTypeId.
     */
    @e_2
    @o_2("/api/movie/addPlay")
    pd.d<BaseEntity<Map<String, String>>> addPlay(@c_2("movie_id") String id,
                                                  @c_2("category_type") String sourceType,
                                                  @c_2("category_id") String sourceTypeId);

    /**
     * start_time and end_time are strings. Their format is fixed by the caller.
     */
    @e_2
    @o_2("/api/movie/playend")
    pd.d<BaseEntity<Object>> reportPlayEnd(@c_2("id") String id,
                                           @c_2("start_time") String startTime,
                                           @c_2("end_time") String endTime);

    @e_2
    @o_2("/api/movie/comment_up")
    pd.d<BaseEntity<Object>> likeComment(@c_2("movie_id") String id,
                                         @c_2("comment_id") String commentId);

    @e_2
    @o_2("/api/movie/comment")
    pd.d<BaseEntity<ListEntity<MoviesComment>>> getMovieComments(@c_2("id") String id,
                                                                 @c_2("page") int page,
                                                                 @c_2("order_type") String orderType);

    @e_2
    @o_2("/api/movie/comment_detail_replys")
    pd.d<BaseEntity<ListEntity<MoviesComment>>> getCommentReplies(@c_2("movie_id") String id,
                                                                  @c_2("comment_id") String commentId,
                                                                  @c_2("page") int page);

    /**
     * Shares its path with addMovieComment. This method also sends comment_id; that one omits the
     * field, so keep both field sets in step if the endpoint changes.
     */
    @e_2
    @o_2("/api/movie/comment_add")
    pd.d<BaseEntity<Object>> addComment(@c_2("movie_id") String id,
                                        @c_2("comment_id") String commentId,
                                        @c_2("content") String content);

    /**
     * Same path as addComment, but with no comment_id field; the request carries only movie_id and
     * content.
     */
    @e_2
    @o_2("/api/movie/comment_add")
    pd.d<BaseEntity<Object>> addMovieComment(@c_2("movie_id") String id,
                                             @c_2("content") String content);

    /**
     * The movie goes into the folder given by sheetId, sent as "folder_id".
     */
    @e_2
    @o_2("/api/movie/like_add")
    pd.d<BaseEntity<Object>> addMovieToLike(@c_2("movie_id") String movieId,
                                            @c_2("folder_id") String sheetId);

    @e_2
    @o_2("/api/movie/guess_like")
    pd.d<BaseEntity<ListEntity<Movies>>> getGuessLikeMovies(@c_2("page") int page,
                                                            @c_2("id") String movieId);

    /**
     * sub_category_id and nation_id are ints here, while getStarList sends the same field names as
     * strings.
     */
    @e_2
    @o_2("/api/product/index")
    pd.d<BaseEntity<ListEntity<ProductData>>> getProductIndex(@c_2("page") int page,
                                                              @c_2("sub_category_id") int subCategoryId,
                                                              @c_2("nation_id") int nationId);

    @o_2("/api/line_pay/otherConfig")
    pd.d<BaseEntity<OtherConfigEntity>> getOtherConfig();

    @e_2
    @o_2("/api/app/other_total")
    pd.d<BaseEntity<Object>> reportOtherTotal(@c_2("type") String type,
                                              @c_2("url") String url,
                                              @c_2("code") String code);

    @e_2
    @o_2("/api/product/follow")
    pd.d<BaseEntity<Object>> followProduct(@c_2("id") String id);

    @o_2("/api/personal.mobile/getBoundMobileNo")
    pd.d<BaseEntity<BindMobileEntity>> getBoundMobile();

    /**
     * operate is an int, passed through as given by the caller.
     */
    @e_2
    @o_2("/api/app/send_sms_code")
    pd.d<BaseEntity<SmsCode>> sendSmsCode(@c_2("global_area_code") String areaCode,
                                          @c_2("mobile") String mobile,
                                          @c_2("operate") int operate);

    /**
     * new_password and secondPassword are sent as separate fields. Nothing in this interface
     * compares them.
     */
    @e_2
    @o_2("/api/obinfo/forget_password")
    pd.d<BaseEntity<Object>> forgetPassword(@c_2("mobile") String mobile,
                                            @c_2("verify_code") String verifyCode,
                                            @c_2("new_password") String newPassword,
                                            @c_2("secondPassword") String secondPassword);

    /**
     * old_password, new_password and secondPassword are passed through unchanged. No check is made
     * on this side of the call.
     */
    @e_2
    @o_2("/api/obinfo/update_password")
    pd.d<BaseEntity<Object>> updatePassword(@c_2("old_password") String oldPassword,
                                            @c_2("new_password") String newPassword,
                                            @c_2("secondPassword") String secondPassword);

    /**
     * card_type is the only field sent.
     */
    @e_2
    @o_2("/api/vip/index")
    pd.d<BaseEntity<MyVipEntity>> getMyVipInfo(@c_2("card_type") int cardType);

    /**
     * The same path is called by getShareData with a promo_source field. This variant takes no
     * arguments and sends no fields.
     */
    @o_2("/api/member/promote_param")
    pd.d<BaseEntity<MyShareEntity>> getMyShareInfo();

    /**
     * The same path is called by getShareHistory, which adds promo_source. This variant sends
     * nothing.
     */
    @o_2("/api/member/promo_list_v3")
    pd.d<BaseEntity<MyShareHistoryEntity>> getMyShareHistoryInfo();

    /**
     * Overloaded with the one-argument shareCode below on the same path. Only this form adds
     * promo_source; the other sends promo_code alone.
     */
    @e_2
    @o_2("/api/member/promo_code")
    pd.d<BaseEntity<Object>> shareCode(@c_2("promo_code") String shareCode,
                                       @c_2("promo_source") String promoSource);

    /**
     * Sends only promo_code, with no promo_source, to the same path as the two-argument overload.
     */
    @e_2
    @o_2("/api/member/promo_code")
    pd.d<BaseEntity<Object>> shareCode(@c_2("promo_code") String shareCode);

    /**
     * The argument is named week, but it is sent as the "time" field. Callers must pass whatever
     * string the server expects for that field.
     */
    @e_2
    @o_2("/api/baison_bet_active/get_bet")
    pd.d<BaseEntity<GameBackWaterRecord>> getBetRecords(@c_2("time") String week);

    /**
     * Returns a bare List, not a ListEntity, so there is no paging wrapper to unpack.
     */
    @o_2("/api/recharge_gift/get_recharge_gift_info")
    pd.d<BaseEntity<List<RechargeGiftConfig>>> getRechargeGiftConfig();

    @o_2("/api/recharge_gift/recharge_gift_info")
    pd.d<BaseEntity<RechargeGift>> getRechargeGift();

    @e_2
    @o_2("/api/app/click_adv")
    pd.d<BaseEntity<Object>> clickAd(@c_2("adv_id") String advId);

    @o_2("/api/module/get_nav")
    pd.d<BaseEntity<ListEntity<Category>>> getModuleNav();

    @e_2
    @o_2("/api/module/movie_list")
    pd.d<BaseEntity<ListEntity<Movies>>> getModuleItems(@c_2("id") String id,
                                                        @c_2("type") String type,
                                                        @c_2("page") int page,
                                                        @c_2("row") int row);

    @e_2
    @o_2("/api/home/nation_list")
    pd.d<BaseEntity<ListEntity<Nation>>> getNationalList(@c_2("type") int type);

    @e_2
    @o_2("/api/movie/stars_search_v3")
    pd.d<BaseEntity<ListEntity<Star>>> getSearchStarList(@c_2("keywords") String keywords,
                                                         @c_2("page") int page);

    @e_2
    @o_2("/api/movie/products_search_v3")
    pd.d<BaseEntity<ListEntity<ProductData>>> getSearchProductList(@c_2("keywords") String keywords,
                                                                   @c_2("page") int page);

    /**
     * device_id, time and sign travel together. The sign is built by the caller from values
     * outside this interface, so changing any field here means changing that signing code too.
     */
    @e_2
    @o_2("/api/app/init_userinfo")
    pd.d<BaseEntity<Auth>> autoLogin(@c_2("device_id") String deviceId, @c_2("time") String requestTime, @c_2("sign") String sign);

    /**
     * bank_id should match a card returned by cardList. The amount is a string.
     */
    @e_2
    @o_2("/api/chess.baison/withdrawal")
    pd.d<BaseEntity<Object>> withdrawChess(@c_2("bank_id") String bankId,
                                           @c_2("amount") String amount);

    /**
     * Reads from chess.baison/amount. The method name is kept as it stands.
     */
    @o_2("/api/chess.baison/amount")
    pd.d<BaseEntity<GameAmountEntity>> getFbxAmount();

    @o_2("/api/baison_bet_active/get_active_money")
    pd.d<BaseEntity<ReceiveMoney>> receiveBackWaterBonus();

    /**
     * The result is a bare List of DeviceIdRegisterResult, not a ListEntity.
     */
    @o_2("/api/User/newRegister")
    pd.d<BaseEntity<List<DeviceIdRegisterResult>>> getRegisterId();

    //签到回显
    @o_2("/api/signin/index")
    pd.d<BaseEntity<MySignInEntity>> getSignInJob();

    @o_2("/api/app/ggs")
    pd.d<BaseEntity<AdData>> getOtherAdData();

    /**
     * Sends the same app_type and version fields as checkVersion.
     */
    @e_2
    @o_2("/api/app/getConfigV1")
    pd.d<BaseEntity<ConfigEntity>> getConfigData(@c_2("app_type") String appType,
                                                 @c_2("version") String version);

    @e_2
    @o_2("/api/app/check")
    pd.d<BaseEntity<AppVersion>> checkVersion(@c_2("app_type") String appType,
                                              @c_2("version") String version);

    @o_2("/api/obinfo/get_token")
    pd.d<BaseEntity<ObGameToken>> getObGameToken();

    /**
     * Uses get_all_money. getAvailableMoney reads get_money, and both return AvailableMoney.
     */
    @o_2("/api/baison_bet_active/get_all_money")
    pd.d<BaseEntity<AvailableMoney>> getAllMoney();

    //签到
    @o_2("/api/signin/sign")
    pd.d<BaseEntity<Object>> signIn();

    /**
     * Same path as getMyShareInfo, but this form adds promo_source.
     */
    @e_2
    @o_2("/api/member/promote_param")
    pd.d<BaseEntity<MyShareEntity>> getShareData(@c_2("promo_source") String promoSource);

    /**
     * Same path as getMyShareHistoryInfo, plus the promo_source field.
     */
    @e_2
    @o_2("/api/member/promo_list_v3")
    pd.d<BaseEntity<MyShareHistoryEntity>> getShareHistory(@c_2("promo_source") String promoSource);

    /**
     * up_down is an int. Which values are valid is fixed by the server.
     */
    @e_2
    @o_2("/api/movie/up_down")
    pd.d<BaseEntity<Object>> movieUpAndDown(@c_2("movie_id") String movieId,
                                            @c_2("up_down") int upDown);

    // 秒杀专场
    @o_2("/api/v2/whole_point_buy/getColumnList")
    pd.d<BaseEntity<SeckillTimeEntity>> getSeckillList();

    /**
     * 获取秒杀专场系列数据
     *
     * @param page      获取第几页
     * @param startTime 请求日期
     */
    @e_2
    @o_2("/api/v2/whole_point_buy/List")
    pd.d<BaseEntity<ListEntity<SeckillProductEntity>>> getSeckillProductList(@c_2("page") int page,
                                                                             @c_2("start_time") String startTime);

    @e_2
    @o_2("/api/v2/whole_point_buy/detail")
    pd.d<BaseEntity<seckillDetailEntity>> getseckillDetail(@c_2("id") int id);

    /**
     * 获取在售商品列表
     */
    @e_2
    @o_2("/api/v2/juhuasuan/list")
    pd.d<BaseEntity<ListEntity<JuhuasuanEntity>>> getJuhuasuanList(@c_2("page") int page);

    /**
     * 获取商品详情
     */
    @e_2
    @o_2("/api/v2/juhuasuan/detail")
    pd.d<BaseEntity<JuhuasuanEntity>> getJuhuasuanDetail(@c_2("id") int id);

    /**
     * 购买商品
     */
    @e_2
    @o_2("/api/v2/juhuasuan/buy")
    pd.d<BaseEntity<MovieBuyResult>> buyJuhuasuan(@c_2("id") int id);

    /**
     * Like buyMovie and buyJuhuasuan, this returns a MovieBuyResult.
     */
    @e_2
    @o_2("/api/v2/whole_point_buy/buy")
    pd.d<BaseEntity<MovieBuyResult>> buySeckill(@c_2("id") int id);

    @o_2("/api//personal.deposit/promos")
    pd.d<BaseEntity<ListEntity<GameActivityEntity>>> getGameActivityList();

    /**
     * Typed as ArrayList rather than List, so any change to the declared type reaches every
     * caller.
     */
    @o_2("/api/personal.BankCard/getCards")
    pd.d<BaseEntity<ArrayList<UserBindBankCardEntity>>> cardList();

    @o_2("/api/personal.BankCard/getBanks")
    pd.d<BaseEntity<ArrayList<String>>> bankList();

    @e_2
    @o_2("/api/personal.BankCard/addCard")
    pd.d<BaseEntity<Object>> addCard(@c_2("real_name") String realName,
                                     @c_2("bank_no") String bankNo,
                                     @c_2("bank_name") String bankName,
                                     @c_2("bank_branch") String bankBranch);

    @e_2
    @o_2("/api/chess.baison/statements")
    pd.d<BaseEntity<ListEntity<GameGoldRecordEntity>>> getChessRecords(@c_2("page") int page,
                                                                       @c_2("row") int row);

    @o_2("/api/chess.baison/configs")
    pd.d<BaseEntity<GameWalletConfigEntity>> getGameConfigData();

    @o_2("/api/personal.mobile/getCaptchaImg")
    pd.d<BaseEntity<String>> getCaptchaImg();

    @o_2("/api/chess.baison/signin")
    pd.d<BaseEntity<String>> chessSign();

    @e_2
    @o_2("/api/personal.BankCard/deleteCard")
    pd.d<BaseEntity<Object>> deleteBank(@c_2("id") String id);

    @e_2
    @o_2("/api/boyu/by_login")
    pd.d<BaseEntity<Object>> boyuLogin(@c_2("name") String username,
                                       @c_2("password") String password);

    @o_2("/api/baison_bet_active/active__info")
    pd.d<BaseEntity<BasionBackAct>> getBasionBackActInfo();

    @o_2("/api/baison_bet_active/get_money")
    pd.d<BaseEntity<AvailableMoney>> getAvailableMoney();

    @o_2("/api/v2/line_pay/amount")
    pd.d<BaseEntity<PayAmountEntity>> getPayAmountManage();

    /**
     * Wrapped in IntegralEntity instead of ListEntity, unlike the order list below.
     */
    @e_2
    @o_2("/api/v2/integral/list")
    pd.d<BaseEntity<IntegralEntity<IntegralListData>>> getIntegralList(@c_2("page") int page);

    @e_2
    @o_2("/api/v2/integral/orderList")
    pd.d<BaseEntity<ListEntity<IntegralOrderData>>> getIntegralOrderList(@c_2("page") int page);

    // 积分兑换
    @e_2
    @o_2("/api/v2/integral/buy")
    pd.d<BaseEntity<Object>> buyIntegralEntity(@c_2("id") String id,
                                               @c_2("num") int num);

    @e_2
    @o_2("/api/v2/module/page_info")
    pd.d<BaseEntity<ListEntity<HomeItemEntity>>> getModulePageInfo(@c_2("id") int id);

    @e_2
    @o_2("/api/v2/module/module_movie_change")
    pd.d<BaseEntity<ListEntity<Movies>>> getModuleMovieChange(@c_2("page") int page,
                                                              @c_2("id") int id);

    /**
     * The four filters are strings, while page and row are ints.
     */
    @e_2
    @o_2("/api/movie/index")
    pd.d<BaseEntity<ListEntity<Movies>>> getMoviesTagList(@c_2("category_id") String categoryId,
                                                          @c_2("type_id") String typeId,
                                                          @c_2("sub_category_id") String subCategoryId,
                                                          @c_2("product_id") String productId,
                                                          @c_2("page") int page,
                                                          @c_2("row") int pageSize);
}
