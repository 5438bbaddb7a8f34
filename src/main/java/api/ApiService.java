/*
 * Declares the app's HTTP endpoints as a Retrofit service interface: a Retrofit instance builds
 * the implementation, and each method turns its arguments into one POST request whose response is
 * converted into a BaseEntity carrying the typed payload. Every method returns an RxJava 2
 * Observable, so the Retrofit instance needs a matching call adapter, and a request is only sent
 * once something subscribes. FormUrlEncoded methods send each Field argument as a form pair, where
 * Retrofit drops a null value but always sends a primitive int. The one Multipart method uploads a
 * single part, and the rest post with no arguments. The interface itself holds no state.
 */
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
import com.ralrenia.cache.bean.ShortVideoBean;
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
import com.ralrenia.cache.dc.ActionStatus;
import com.ralrenia.cache.dc.AttentionData;
import com.ralrenia.cache.dc.IntegralEntity;
import com.ralrenia.cache.dc.IntegralListData;
import com.ralrenia.cache.dc.IntegralOrderData;
import com.ralrenia.cache.ui.page.juhuasuan.JuhuasuanEntity;
import com.ralrenia.cache.ui.page.shortVideo.VideoHomeInfo;
import com.ralrenia.cache.ui.page.seckill.SeckillProductEntity;
import com.ralrenia.cache.ui.page.seckill.SeckillTimeEntity;
import com.ralrenia.cache.ui.page.seckill.seckillDetailEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 接口服务
 */
public interface ApiService {

    /**
     * Passing null for promoCode leaves the promo_code key out of the body entirely, while an
     * empty string still sends the key with no value. The payload is RegisterEntity, unlike the
     * login calls, which return Auth.
     */
    @FormUrlEncoded
    @POST("/api/member_new/reg")
    Observable<BaseEntity<RegisterEntity>> registerAccount(@Field("account") String account,
                                                     @Field("password") String password,
                                                     @Field("promo_code") String promoCode);

    /**
     * The password is posted exactly as given, so any hashing or trimming must happen before the
     * call. It shares the Auth payload with loginMobile and autoLogin, so one handler can process
     * the result of all three.
     */
    @FormUrlEncoded
    @POST("/api/member_new/LoginNew")
    Observable<BaseEntity<Auth>> loginNew(@Field("account") String account,
                                    @Field("password") String password);

    /**
     * Posts the same mobile and verify_code pair that bindMobile uses and that forgetPassword
     * extends with two password fields.
     */
    @FormUrlEncoded
    @POST("/api/member_new/login_mobile")
    Observable<BaseEntity<Auth>> loginMobile(@Field("mobile") String mobile,
                                       @Field("verify_code") String verifyCode);

    /**
     * The two passwords travel as separate fields, so nothing here checks that they match. The
     * payload is typed Object, so callers get no typed data, only what BaseEntity itself carries.
     */
    @FormUrlEncoded
    @POST("/api/boyu/reg_account")
    Observable<BaseEntity<Object>> regBoyuAccount(@Field("name") String name,
                                            @Field("password") String password,
                                            @Field("secondPassword") String secondPassword);

    /**
     * Reuses the mobile and verify_code pair from loginMobile but returns an untyped payload. A
     * caller that needs to show the bound number afterwards has to fetch it again, for example
     * with getBoundMobile.
     */
    @FormUrlEncoded
    @POST("api/member_new/bind_mobile")
    Observable<BaseEntity<Object>> bindMobile(@Field("mobile") String mobile,
                                        @Field("verify_code") String verifyCode);

    /**
     * Sends an empty POST, so no argument chooses which member is described. boyuLogin returns the
     * same UserInfo type.
     */
    @POST("/api/member/index")
    Observable<BaseEntity<UserInfo>> getUserInfo();

    @POST("/api/member/view_times_v3")
    Observable<BaseEntity<ViewTimes>> getViewTimes();

    @POST("/api/member/clear_search_keywords")
    Observable<BaseEntity<Object>> clearSearchKeywords();

    /**
     * Paging here uses pageNum and pageSize, not the page and row keys most other list calls use,
     * so a shared paging helper must rename them. Both ints are always sent, even as 0. A null
     * type is dropped.
     */
    @FormUrlEncoded
    @POST("/api/recharge_gift/get_gift_list")
    Observable<BaseEntity<ListEntity<GiftInfo>>> getGiftList(@Field("pageNum") int pageNum,
                                                       @Field("pageSize") int pageSize,
                                                       @Field("type") String type);

    /**
     * Java and wire names differ: giftCode goes out as code and vipType as type. The int is always
     * posted.
     */
    @FormUrlEncoded
    @POST("/api/recharge_gift/open_recharge_gift")
    Observable<BaseEntity<OpenRechargeGift>> openRechargeGift(@Field("code") String giftCode,
                                                        @Field("type") int vipType);

    /**
     * The parameter is named mobile but is posted under the account key, so whatever is passed
     * becomes the account value.
     */
    @FormUrlEncoded
    @POST("/api/Member/updateInfo")
    Observable<BaseEntity<Object>> updateMemberInfo(@Field("account") String mobile);

    /**
     * Returns nothing typed, so a caller holding a folder list must remove the entry itself or
     * reload it through getFolderIndex.
     */
    @FormUrlEncoded
    @POST("/api/folder/del")
    Observable<BaseEntity<Object>> deleteFolder(@Field("id") String id);

    /**
     * Unlike deleteFolder, this returns the created SheetFolder, which can be added to a local
     * list without another request.
     */
    @FormUrlEncoded
    @POST("/api/folder/add")
    Observable<BaseEntity<SheetFolder>> addFolder(@Field("title") String title);

    /**
     * All ids travel in one ids string, so deleting several entries takes a single request. How
     * they are joined is decided by the caller and must match what the server parses.
     */
    @FormUrlEncoded
    @POST("/api/member/history_del")
    Observable<BaseEntity<Object>> deleteMemberHistory(@Field("ids") String ids);

    /**
     * The page is a String here, so a null page omits the key, whereas the int page of
     * getMovieList is always sent.
     */
    @FormUrlEncoded
    @POST("/api/member/history")
    Observable<BaseEntity<ListEntity<CacheMovie>>> getMemberHistory(@Field("page") String page);

    /**
     * The Java pageSize is posted as row. Both ints are always sent, and the two calls below
     * follow the same pattern.
     */
    @FormUrlEncoded
    @POST("/api/member/getMovieList")
    Observable<BaseEntity<ListEntity<Movies>>> getMovieList(@Field("page") int page,
                                                      @Field("row") int pageSize);

    @FormUrlEncoded
    @POST("/api/member/getMovieBuyList")
    Observable<BaseEntity<ListEntity<Movies>>> getMovieBuyList(@Field("page") int page,
                                                         @Field("row") int pageSize);

    @FormUrlEncoded
    @POST("/api/member/getMovieLike")
    Observable<BaseEntity<ListEntity<Movies>>> getMovieLikes(@Field("page") int page,
                                                       @Field("row") int pageSize);

    /**
     * Takes no paging fields, unlike getMovieLikes just above, so the list size is whatever the
     * server returns in one response.
     */
    @POST("/api/member/getStarLike")
    Observable<BaseEntity<ListEntity<SubscriptionStart>>> getStarLikes();

    @POST("/api/member/getProLike")
    Observable<BaseEntity<ListEntity<SubscriptionProduct>>> getLikedProducts();

    /**
     * The caller builds the MultipartBody.Part, including its form name, file name and media type.
     * Retrofit adds it as given, which is why the Part annotation carries no name.
     */
    @Multipart
    @POST("/api/member/update_avatar")
    Observable<BaseEntity<UpdateAvatarResult>> updateAvatar(@Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("/api/member/update_sex")
    Observable<BaseEntity<Object>> updateSex(@Field("sex") String sex);

    @FormUrlEncoded
    @POST("/api/member/update_nick_name")
    Observable<BaseEntity<Object>> updateNickName(@Field("nick_name") String nickName);

    /**
     * Shares MessageItemDataModel and a String page with getNotices, so one list adapter can
     * render both feeds.
     */
    @FormUrlEncoded
    @POST("/api/member/message")
    Observable<BaseEntity<ListEntity<MessageItemDataModel>>> getMessages(@Field("page") String page);

    /**
     * Returns a single MessageDataModel rather than a ListEntity page, unlike getMessages.
     */
    @POST("/api/member/newmessage")
    Observable<BaseEntity<MessageDataModel>> getNewMessages();

    /**
     * messageId is posted as id. HtmlEntiy is also the payload of getNoticeDetail and
     * getUserAgreement, so one rendering path can serve all three.
     */
    @FormUrlEncoded
    @POST("/api/member/message_show")
    Observable<BaseEntity<HtmlEntiy>> getMessageDetail(@Field("id") String messageId);

    @FormUrlEncoded
    @POST("/api/member/notice")
    Observable<BaseEntity<ListEntity<MessageItemDataModel>>> getNotices(@Field("page") String page);

    /**
     * Pairs with clearSearchKeywords above. Both take no arguments, so the keyword history is not
     * identified by anything sent here.
     */
    @POST("/api/member/search_keywords")
    Observable<BaseEntity<ListEntity<KeyWords>>> getSearchKeywords();

    @FormUrlEncoded
    @POST("/api/member/notice_show")
    Observable<BaseEntity<HtmlEntiy>> getNoticeDetail(@Field("id") String noticeId);

    @POST("/api/app/get_user_agreement")
    Observable<BaseEntity<HtmlEntiy>> getUserAgreement();

    /**
     * payId is posted as payid, the same key under which payRecharge sends its payWay argument.
     */
    @FormUrlEncoded
    @POST("/api/line_pay/payprice")
    Observable<BaseEntity<ListEntity<RechargeMoney>>> getRechargeMoneyList(@Field("payid") String payId);

    /**
     * amount is a String, so decimal formatting is the caller's choice. is_chess is an int and is
     * always sent.
     */
    @FormUrlEncoded
    @POST("/api/line_pay/allpay")
    Observable<BaseEntity<RechargeData>> getPayAllAmount(@Field("amount") String amount,
                                                   @Field("is_chess") int isChess);

    /**
     * Each Java name maps to a different key: payWay to payid, vipId to vip_id, and pageSource and
     * pageSourceId to page_source and page_source_id. Any field passed as null is omitted, so a
     * payment not started from a tracked page can pass null for both source fields and post only
     * payid, amount and vip_id.
     */
    @FormUrlEncoded
    @POST("/api/line_pay/pay")
    Observable<BaseEntity<PayResult>> payRecharge(@Field("payid") String payWay,
                                            @Field("amount") String amount,
                                            @Field("vip_id") String vipId,
                                            @Field("page_source") String pageSource,
                                            @Field("page_source_id") String pageSourceId);

    /**
     * The argument order is page, type, row, which differs from the page-then-row order of most
     * list calls. All three ints are always sent.
     */
    @FormUrlEncoded
    @POST("/api/line_pay/log")
    Observable<BaseEntity<PayHistoryEntity>> getPayLog(@Field("page") int page,
                                                 @Field("type") int type,
                                                 @Field("row") int pageSize);

    @POST("/api/tag/category")
    Observable<BaseEntity<ListEntity<MoviesTag>>> getTag();

    /**
     * Several tags travel in the single tag_ids string, so the caller chooses the joining format.
     * A null page would drop the page key.
     */
    @FormUrlEncoded
    @POST("/api/tag/movie_list")
    Observable<BaseEntity<ListEntity<MoviesAndTag>>> getTagMovies(@Field("tag_ids") String tag_ids,
                                                            @Field("page") String page);

    /**
     * sheetId is posted as id. getFolderIndex below lists the folders whose ids feed this call.
     */
    @FormUrlEncoded
    @POST("/api/folder/detail")
    Observable<BaseEntity<SheetDetail>> getFolderDetail(@Field("id") String sheetId);

    @POST("/api/folder/index")
    Observable<BaseEntity<SheetFolderList>> getFolderIndex();

    /**
     * Every filter is a nullable String, so any can be left out. For example, passing null for
     * subCategoryId, nationId and boobs posts only sex and page, while an empty string would still
     * send the key.
     */
    @FormUrlEncoded
    @POST("/api/star/index")
    Observable<BaseEntity<StarListData>> getStarList(@Field("sub_category_id") String subCategoryId,
                                               @Field("nation_id") String nationId,
                                               @Field("sex") String sex,
                                               @Field("boobs") String boobs,
                                               @Field("page") String page);

    /**
     * Posts the star under star_id, but followStar below posts the same kind of value under id.
     */
    @FormUrlEncoded
    @POST("/api/star/detail")
    Observable<BaseEntity<StarDetailData>> getStarDetail(@Field("star_id") String starId);

    @FormUrlEncoded
    @POST("/api/star/follow")
    Observable<BaseEntity<Object>> followStar(@Field("id") String id);

    /**
     * orderType is posted as order_type and can be left null to omit the ordering key.
     */
    @FormUrlEncoded
    @POST("/api/star/movie_list")
    Observable<BaseEntity<ListEntity<ActorMovie>>> getStarMovies(@Field("star_id") String starId,
                                                           @Field("page") String page,
                                                           @Field("order_type") String orderType);

    /**
     * Returns VideoTag items, the same element type the search screens use for keyword chips.
     */
    @POST("/api/app/hot_keywords")
    Observable<BaseEntity<ListEntity<VideoTag>>> getHotKeywords();

    /**
     * The movie id goes out under id, while exchangeMovieTicket, buyMovie and getMovieCache post
     * movie_id.
     */
    @FormUrlEncoded
    @POST("/api/movie/play")
    Observable<BaseEntity<MoviesDetail>> getMoviePlay(@Field("id") String id);

    @FormUrlEncoded
    @POST("/api/movie/exchangePlayFromTicket")
    Observable<BaseEntity<Object>> exchangeMovieTicket(@Field("movie_id") String movieId);

    @FormUrlEncoded
    @POST("/api/product/detail")
    Observable<BaseEntity<ProductDetail>> getProductDetail(@Field("id") String id);

    /**
     * MovieBuyResult is also the payload of buyJuhuasuan and buySeckill, so one purchase-result
     * handler can serve all three.
     */
    @FormUrlEncoded
    @POST("/api/movie/buy_movie")
    Observable<BaseEntity<MovieBuyResult>> buyMovie(@Field("movie_id") String id);

    /**
     * Returns a single MvSearchType with a String page. getSearchMovieList below returns a paged
     * ListEntity with int paging instead.
     */
    @FormUrlEncoded
    @POST("/api/movie/search_v2")
    Observable<BaseEntity<MvSearchType>> searchMovies(@Field("keywords") String keyWords,
                                                @Field("page") String page);

    /**
     * page, row and isTag are ints, so all three are always sent. A null keywords argument drops
     * only the keyword field.
     */
    @FormUrlEncoded
    @POST("/api/movie/movie_search_v3")
    Observable<BaseEntity<ListEntity<Movies>>> getSearchMovieList(@Field("keywords") String keywords,
                                                            @Field("page") int page,
                                                            @Field("row") int row,
                                                            @Field("isTag") int isTag);

    /**
     * The movie id is posted as movie_id, and the result is a CacheUrl rather than the
     * MoviesDetail of getMoviePlay.
     */
    @FormUrlEncoded
    @POST("/api/movie/cache")
    Observable<BaseEntity<CacheUrl>> getMovieCache(@Field("movie_id") String id);

    /**
     * sourceType is posted as category_type and sourceTypeId as category_id. The payload is an
     * untyped string map, so callers read values by key, and Map.get yields null for any key the
     * server left out.
     */
    @FormUrlEncoded
    @POST("/api/movie/addPlay")
    Observable<BaseEntity<Map<String, String>>> addPlay(@Field("movie_id") String id,
                                                  @Field("category_type") String sourceType,
                                                  @Field("category_id") String sourceTypeId);

    /**
     * Both times are Strings passed through unchanged, so their unit and format are set wherever
     * this is called.
     */
    @FormUrlEncoded
    @POST("/api/movie/playend")
    Observable<BaseEntity<Object>> reportPlayEnd(@Field("id") String id,
                                           @Field("start_time") String startTime,
                                           @Field("end_time") String endTime);

    @FormUrlEncoded
    @POST("/api/movie/comment_up")
    Observable<BaseEntity<Object>> likeComment(@Field("movie_id") String id,
                                         @Field("comment_id") String commentId);

    /**
     * Here the movie id is posted as id, unlike the other comment calls, which use movie_id. The
     * int page is always sent, and a null orderType drops order_type.
     */
    @FormUrlEncoded
    @POST("/api/movie/comment")
    Observable<BaseEntity<ListEntity<MoviesComment>>> getMovieComments(@Field("id") String id,
                                                                 @Field("page") int page,
                                                                 @Field("order_type") String orderType);

    /**
     * Needs both movie_id and comment_id to pick the thread whose replies are paged.
     */
    @FormUrlEncoded
    @POST("/api/movie/comment_detail_replys")
    Observable<BaseEntity<ListEntity<MoviesComment>>> getCommentReplies(@Field("movie_id") String id,
                                                                  @Field("comment_id") String commentId,
                                                                  @Field("page") int page);

    /**
     * Posts to the same path as addMovieComment. Passing null for commentId drops that field,
     * which yields the same body addMovieComment sends.
     */
    @FormUrlEncoded
    @POST("/api/movie/comment_add")
    Observable<BaseEntity<Object>> addComment(@Field("movie_id") String id,
                                        @Field("comment_id") String commentId,
                                        @Field("content") String content);

    /**
     * Two-field form of addComment above that never sends comment_id.
     */
    @FormUrlEncoded
    @POST("/api/movie/comment_add")
    Observable<BaseEntity<Object>> addMovieComment(@Field("movie_id") String id,
                                             @Field("content") String content);

    /**
     * sheetId is posted as folder_id, tying the liked movie to a folder from getFolderIndex or
     * addFolder.
     */
    @FormUrlEncoded
    @POST("/api/movie/like_add")
    Observable<BaseEntity<Object>> addMovieToLike(@Field("movie_id") String movieId,
                                            @Field("folder_id") String sheetId);

    /**
     * The page comes first and the movie id second. The id is posted under id.
     */
    @FormUrlEncoded
    @POST("/api/movie/guess_like")
    Observable<BaseEntity<ListEntity<Movies>>> getGuessLikeMovies(@Field("page") int page,
                                                            @Field("id") String movieId);

    /**
     * All three filters are ints, so they are always sent, even as 0, and none can be omitted the
     * way the String filters of getStarList can.
     */
    @FormUrlEncoded
    @POST("/api/product/index")
    Observable<BaseEntity<ListEntity<ProductData>>> getProductIndex(@Field("page") int page,
                                                              @Field("sub_category_id") int subCategoryId,
                                                              @Field("nation_id") int nationId);

    @POST("/api/line_pay/otherConfig")
    Observable<BaseEntity<OtherConfigEntity>> getOtherConfig();

    /**
     * Three nullable Strings posted as type, url and code. The payload is untyped, so callers get
     * nothing back beyond BaseEntity.
     */
    @FormUrlEncoded
    @POST("/api/app/other_total")
    Observable<BaseEntity<Object>> reportOtherTotal(@Field("type") String type,
                                              @Field("url") String url,
                                              @Field("code") String code);

    @FormUrlEncoded
    @POST("/api/product/follow")
    Observable<BaseEntity<Object>> followProduct(@Field("id") String id);

    @POST("/api/personal.mobile/getBoundMobileNo")
    Observable<BaseEntity<BindMobileEntity>> getBoundMobile();

    /**
     * areaCode is posted as global_area_code. operate is an int and always sent, so every request
     * states its purpose value.
     */
    @FormUrlEncoded
    @POST("/api/app/send_sms_code")
    Observable<BaseEntity<SmsCode>> sendSmsCode(@Field("global_area_code") String areaCode,
                                          @Field("mobile") String mobile,
                                          @Field("operate") int operate);

    /**
     * Posts the new password twice as new_password and secondPassword, so any match check is left
     * to the caller or the server.
     */
    @FormUrlEncoded
    @POST("/api/obinfo/forget_password")
    Observable<BaseEntity<Object>> forgetPassword(@Field("mobile") String mobile,
                                            @Field("verify_code") String verifyCode,
                                            @Field("new_password") String newPassword,
                                            @Field("secondPassword") String secondPassword);

    /**
     * Like forgetPassword, it sends both copies of the new password, but proves identity with
     * old_password instead of an SMS code.
     */
    @FormUrlEncoded
    @POST("/api/obinfo/update_password")
    Observable<BaseEntity<Object>> updatePassword(@Field("old_password") String oldPassword,
                                            @Field("new_password") String newPassword,
                                            @Field("secondPassword") String secondPassword);

    /**
     * card_type is an int and always sent.
     */
    @FormUrlEncoded
    @POST("/api/vip/index")
    Observable<BaseEntity<MyVipEntity>> getMyVipInfo(@Field("card_type") int cardType);

    /**
     * Shares its path with getShareData, which adds a promo_source field. This form sends an empty
     * body.
     */
    @POST("/api/member/promote_param")
    Observable<BaseEntity<MyShareEntity>> getMyShareInfo();

    /**
     * Shares its path with getShareHistory, which adds a promo_source field.
     */
    @POST("/api/member/promo_list_v3")
    Observable<BaseEntity<MyShareHistoryEntity>> getMyShareHistoryInfo();

    /**
     * The two shareCode overloads post to the same path. This one adds promo_source, and passing
     * null for it produces the same body as the one-argument form.
     */
    @FormUrlEncoded
    @POST("/api/member/promo_code")
    Observable<BaseEntity<Object>> shareCode(@Field("promo_code") String shareCode,
                                       @Field("promo_source") String promoSource);

    @FormUrlEncoded
    @POST("/api/member/promo_code")
    Observable<BaseEntity<Object>> shareCode(@Field("promo_code") String shareCode);

    /**
     * The Java parameter week is posted under the key time.
     */
    @FormUrlEncoded
    @POST("/api/baison_bet_active/get_bet")
    Observable<BaseEntity<GameBackWaterRecord>> getBetRecords(@Field("time") String week);

    /**
     * Returns a plain List of configs rather than a paged ListEntity.
     */
    @POST("/api/recharge_gift/get_recharge_gift_info")
    Observable<BaseEntity<List<RechargeGiftConfig>>> getRechargeGiftConfig();

    @POST("/api/recharge_gift/recharge_gift_info")
    Observable<BaseEntity<RechargeGift>> getRechargeGift();

    @FormUrlEncoded
    @POST("/api/app/click_adv")
    Observable<BaseEntity<Object>> clickAd(@Field("adv_id") String advId);

    @POST("/api/module/get_nav")
    Observable<BaseEntity<ListEntity<Category>>> getModuleNav();

    /**
     * page and row are ints and always sent. id and type are nullable Strings.
     */
    @FormUrlEncoded
    @POST("/api/module/movie_list")
    Observable<BaseEntity<ListEntity<Movies>>> getModuleItems(@Field("id") String id,
                                                        @Field("type") String type,
                                                        @Field("page") int page,
                                                        @Field("row") int row);

    @FormUrlEncoded
    @POST("/api/home/nation_list")
    Observable<BaseEntity<ListEntity<Nation>>> getNationalList(@Field("type") int type);

    /**
     * This and getSearchProductList share getSearchMovieList's keywords field but page without a
     * row field.
     */
    @FormUrlEncoded
    @POST("/api/movie/stars_search_v3")
    Observable<BaseEntity<ListEntity<Star>>> getSearchStarList(@Field("keywords") String keywords,
                                                         @Field("page") int page);

    @FormUrlEncoded
    @POST("/api/movie/products_search_v3")
    Observable<BaseEntity<ListEntity<ProductData>>> getSearchProductList(@Field("keywords") String keywords,
                                                                   @Field("page") int page);

    /**
     * All three values are built by the caller and forwarded unchanged, so the time's format and
     * the way sign is derived live where this is called.
     */
    @FormUrlEncoded
    @POST("/api/app/init_userinfo")
    Observable<BaseEntity<Auth>> autoLogin(@Field("device_id") String deviceId, @Field("time") String requestTime, @Field("sign") String sign);

    /**
     * bankId and amount are Strings passed through unchanged, so amount formatting is the caller's
     * choice.
     */
    @FormUrlEncoded
    @POST("/api/chess.baison/withdrawal")
    Observable<BaseEntity<Object>> withdrawChess(@Field("bank_id") String bankId,
                                           @Field("amount") String amount);

    @POST("/api/chess.baison/amount")
    Observable<BaseEntity<GameAmountEntity>> getFbxAmount();

    /**
     * Returns ReceiveMoney, while getAllMoney and getAvailableMoney on the same path prefix return
     * AvailableMoney.
     */
    @POST("/api/baison_bet_active/get_active_money")
    Observable<BaseEntity<ReceiveMoney>> receiveBackWaterBonus();

    /**
     * Returns a plain List of results inside BaseEntity, not a ListEntity page.
     */
    @POST("/api/User/newRegister")
    Observable<BaseEntity<List<DeviceIdRegisterResult>>> getRegisterId();

    //签到回显
    @POST("/api/signin/index")
    Observable<BaseEntity<MySignInEntity>> getSignInJob();

    @POST("/api/app/ggs")
    Observable<BaseEntity<AdData>> getOtherAdData();

    /**
     * Posts the same app_type and version pair as checkVersion but returns ConfigEntity instead of
     * AppVersion.
     */
    @FormUrlEncoded
    @POST("/api/app/getConfigV1")
    Observable<BaseEntity<ConfigEntity>> getConfigData(@Field("app_type") String appType,
                                                 @Field("version") String version);

    @FormUrlEncoded
    @POST("/api/app/check")
    Observable<BaseEntity<AppVersion>> checkVersion(@Field("app_type") String appType,
                                              @Field("version") String version);

    @POST("/api/obinfo/get_token")
    Observable<BaseEntity<ObGameToken>> getObGameToken();

    @POST("/api/baison_bet_active/get_all_money")
    Observable<BaseEntity<AvailableMoney>> getAllMoney();

    //签到
    @POST("/api/signin/sign")
    Observable<BaseEntity<Object>> signIn();

    @FormUrlEncoded
    @POST("/api/member/promote_param")
    Observable<BaseEntity<MyShareEntity>> getShareData(@Field("promo_source") String promoSource);

    @FormUrlEncoded
    @POST("/api/member/promo_list_v3")
    Observable<BaseEntity<MyShareHistoryEntity>> getShareHistory(@Field("promo_source") String promoSource);

    /**
     * up_down is an int and always sent, so every call states a direction.
     */
    @FormUrlEncoded
    @POST("/api/movie/up_down")
    Observable<BaseEntity<Object>> movieUpAndDown(@Field("movie_id") String movieId,
                                            @Field("up_down") int upDown);

    // 秒杀专场
    @POST("/api/v2/whole_point_buy/getColumnList")
    Observable<BaseEntity<SeckillTimeEntity>> getSeckillList();

    /**
     * 获取秒杀专场系列数据
     *
     * @param page      获取第几页
     * @param startTime 请求日期
     */
    @FormUrlEncoded
    @POST("/api/v2/whole_point_buy/List")
    Observable<BaseEntity<ListEntity<SeckillProductEntity>>> getSeckillProductList(@Field("page") int page,
                                                                             @Field("start_time") String startTime);

    /**
     * The id is an int here, unlike the String ids of the older endpoints.
     */
    @FormUrlEncoded
    @POST("/api/v2/whole_point_buy/detail")
    Observable<BaseEntity<seckillDetailEntity>> getseckillDetail(@Field("id") int id);

    /**
     * 获取在售商品列表
     */
    @FormUrlEncoded
    @POST("/api/v2/juhuasuan/list")
    Observable<BaseEntity<ListEntity<JuhuasuanEntity>>> getJuhuasuanList(@Field("page") int page);

    /**
     * 获取商品详情
     */
    @FormUrlEncoded
    @POST("/api/v2/juhuasuan/detail")
    Observable<BaseEntity<JuhuasuanEntity>> getJuhuasuanDetail(@Field("id") int id);

    /**
     * 购买商品
     */
    @FormUrlEncoded
    @POST("/api/v2/juhuasuan/buy")
    Observable<BaseEntity<MovieBuyResult>> buyJuhuasuan(@Field("id") int id);

    /**
     * Posts an int id like buyJuhuasuan and returns the same MovieBuyResult.
     */
    @FormUrlEncoded
    @POST("/api/v2/whole_point_buy/buy")
    Observable<BaseEntity<MovieBuyResult>> buySeckill(@Field("id") int id);

    @POST("/api//personal.deposit/promos")
    Observable<BaseEntity<ListEntity<GameActivityEntity>>> getGameActivityList();

    /**
     * Returns a plain ArrayList of bound cards inside BaseEntity, not a paged ListEntity.
     */
    @POST("/api/personal.BankCard/getCards")
    Observable<BaseEntity<ArrayList<UserBindBankCardEntity>>> cardList();

    /**
     * Returns plain strings, a type that fits the bank_name field of addCard.
     */
    @POST("/api/personal.BankCard/getBanks")
    Observable<BaseEntity<ArrayList<String>>> bankList();

    /**
     * Four nullable Strings. Any passed as null is dropped from the form.
     */
    @FormUrlEncoded
    @POST("/api/personal.BankCard/addCard")
    Observable<BaseEntity<Object>> addCard(@Field("real_name") String realName,
                                     @Field("bank_no") String bankNo,
                                     @Field("bank_name") String bankName,
                                     @Field("bank_branch") String bankBranch);

    /**
     * page and row are ints and always sent.
     */
    @FormUrlEncoded
    @POST("/api/chess.baison/statements")
    Observable<BaseEntity<ListEntity<GameGoldRecordEntity>>> getChessRecords(@Field("page") int page,
                                                                       @Field("row") int row);

    @POST("/api/chess.baison/configs")
    Observable<BaseEntity<GameWalletConfigEntity>> getGameConfigData();

    /**
     * The payload is a bare String, so any decoding of it happens in the caller.
     */
    @POST("/api/personal.mobile/getCaptchaImg")
    Observable<BaseEntity<String>> getCaptchaImg();

    @POST("/api/chess.baison/signin")
    Observable<BaseEntity<String>> chessSign();

    /**
     * The card is identified by id, a String.
     */
    @FormUrlEncoded
    @POST("/api/personal.BankCard/deleteCard")
    Observable<BaseEntity<Object>> deleteBank(@Field("id") String id);

    /**
     * Unlike the other logins, this returns UserInfo rather than Auth.
     */
    @FormUrlEncoded
    @POST("/api/boyu/by_login")
    Observable<BaseEntity<UserInfo>> boyuLogin(@Field("name") String username,
                                       @Field("password") String password);

    @POST("/api/baison_bet_active/active__info")
    Observable<BaseEntity<BasionBackAct>> getBasionBackActInfo();

    /**
     * Shares the AvailableMoney payload with getAllMoney.
     */
    @POST("/api/baison_bet_active/get_money")
    Observable<BaseEntity<AvailableMoney>> getAvailableMoney();

    @POST("/api/v2/line_pay/amount")
    Observable<BaseEntity<PayAmountEntity>> getPayAmountManage();

    /**
     * Wraps the page in IntegralEntity rather than ListEntity, so paging code written for
     * ListEntity does not apply directly.
     */
    @FormUrlEncoded
    @POST("/api/v2/integral/list")
    Observable<BaseEntity<IntegralEntity<IntegralListData>>> getIntegralList(@Field("page") int page);

    @FormUrlEncoded
    @POST("/api/v2/integral/orderList")
    Observable<BaseEntity<ListEntity<IntegralOrderData>>> getIntegralOrderList(@Field("page") int page);

    // 积分兑换
    @FormUrlEncoded
    @POST("/api/v2/integral/buy")
    Observable<BaseEntity<Object>> buyIntegralEntity(@Field("id") String id,
                                               @Field("num") int num);

    /**
     * Returns HomeItemEntity sections for one module id. getModuleMovieChange below pages movies
     * for a module.
     */
    @FormUrlEncoded
    @POST("/api/v2/module/page_info")
    Observable<BaseEntity<ListEntity<HomeItemEntity>>> getModulePageInfo(@Field("id") int id);

    /**
     * The argument order is page then id. Both are ints and always sent.
     */
    @FormUrlEncoded
    @POST("/api/v2/module/module_movie_change")
    Observable<BaseEntity<ListEntity<Movies>>> getModuleMovieChange(@Field("page") int page,
                                                              @Field("id") int id);

    /**
     * The four String filters can each be left null to omit them. page and row are always sent,
     * and the Java pageSize is posted as row.
     */
    @FormUrlEncoded
    @POST("/api/movie/index")
    Observable<BaseEntity<ListEntity<Movies>>> getMoviesTagList(@Field("category_id") String categoryId,
                                                          @Field("type_id") String typeId,
                                                          @Field("sub_category_id") String subCategoryId,
                                                          @Field("product_id") String productId,
                                                          @Field("page") int page,
                                                          @Field("row") int pageSize);

    /** The video authors the user follows. */
    @POST("/api/member/attention_list")
    Observable<BaseEntity<ListEntity<AttentionData>>> getAttentionList();

    /** Follows a video author, or unfollows one already followed (status 1 = now unfollowed). */
    @FormUrlEncoded
    @POST("/api/member/attention")
    Observable<BaseEntity<ActionStatus>> followAuthor(@Field("p_id") String authorId);

    /** The top-up link a tip dialog opens. */
    @POST("/api/recharge/top_up_info")
    Observable<BaseEntity<String>> getTopUpInfo();

    /**
     * Only the int page is sent, and it is always present. getVideoHome below narrows the videos
     * to one author by user_id.
     */
    @FormUrlEncoded
    @POST("/api/short_video/list")
    Observable<BaseEntity<ListEntity<ShortVideoBean>>> getShortVideoList(@Field("page") int page);

    /** A short-video author's home: info and a page of videos. */
    @FormUrlEncoded
    @POST("/api/short_video/home")
    Observable<BaseEntity<VideoHomeInfo>> getVideoHome(@Field("user_id") String userId, @Field("page") int page);
}
