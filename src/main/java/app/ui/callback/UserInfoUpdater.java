/*
 * Kotlin function object that fills MineFragment's profile area from a UserInfo value; a null
 * value changes nothing. It refreshes the fragment's presenter, loads the avatar, and switches
 * between the logged-out and logged-in layouts. It then sets the watch-count text, the renew or
 * open button text, and the VIP badge with its expiry line, and last shows or hides the ad banner.
 * Login and membership state come from PlayerApplication, while the name, sex, dates, view count
 * and ads come from the UserInfo.
 */
package app.ui.callback;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.action.TaggedAction;
import app.callback.TaggedCallback;

import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.R$id;
import com.ralrenia.cache.bean.AdDataItem;
import com.ralrenia.cache.bean.UserInfo;
import com.ralrenia.cache.ui.fragment.MineFragment;
import com.ralrenia.cache.utils.TextViewUtils;
import com.ralrenia.cache.widget.MarqueTextView;
import com.player.app.R;
import com.stx.xhb.xbanner.XBanner;

import java.util.List;

import loader.ImageLoader;

public final class UserInfoUpdater extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<UserInfo, kotlin.Unit> {

	public final MineFragment fragment;

	public UserInfoUpdater(MineFragment mineFragment) {
		super(1);
		fragment = mineFragment;
	}

	@Override
	public final kotlin.Unit invoke(UserInfo userInfo) {
		UserInfo userInfo2 = userInfo;
		if (userInfo2 != null) {
			MineFragment playerMeFragment = fragment;
			FreeMoneyPresenter freeMoneyPresenter = playerMeFragment.presenter;
			if (freeMoneyPresenter != null) {
				freeMoneyPresenter.refresh();
			}
			boolean isUse = PlayerApplication.instance.isNotLogin();
			String avatar = userInfo2.getAvatar();
			// This lookup must succeed: checkNotNullExpressionValue throws NullPointerException
			// when iv_head is not found.
			ImageView ivHead = (ImageView) playerMeFragment._$_findCachedViewById(R$id.iv_head);
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivHead, "iv_head");
			ImageLoader.Companion.loadImage(R.drawable.ic_head_l, ivHead, avatar);
			// The visibility codes are Android's View constants: 0 is VISIBLE, 4 INVISIBLE and 8
			// GONE. When logged out, the nickname and sex icon are hidden but keep their space,
			// the login tip is shown, and the watch count is removed.
			if (isUse) {
				TextView textView = (TextView) playerMeFragment._$_findCachedViewById(R$id.tv_nick);
				if (textView != null) {
					textView.setVisibility(4);
				}
				ImageView imageView = (ImageView) playerMeFragment._$_findCachedViewById(R$id.icon_sex);
				if (imageView != null) {
					imageView.setVisibility(4);
				}
				TextView textView2 = (TextView) playerMeFragment._$_findCachedViewById(R$id.tv_login_tip);
				if (textView2 != null) {
					textView2.setVisibility(0);
				}
				((TextView) playerMeFragment._$_findCachedViewById(R$id.tv_watch_count)).setVisibility(8);
			} else {
				// When logged in, the nickname and watch count are shown and the login tip is
				// hidden but keeps its space.
				TextView textView3 = (TextView) playerMeFragment._$_findCachedViewById(R$id.tv_nick);
				if (textView3 != null) {
					textView3.setVisibility(0);
				}
				TextView textView4 = (TextView) playerMeFragment._$_findCachedViewById(R$id.tv_login_tip);
				if (textView4 != null) {
					textView4.setVisibility(4);
				}
				((TextView) playerMeFragment._$_findCachedViewById(R$id.tv_watch_count)).setVisibility(0);
				String nickName = userInfo2.getNick_name();
				TextView tvNick = (TextView) playerMeFragment._$_findCachedViewById(R$id.tv_nick);
				TextViewUtils.setText(tvNick, nickName);
				// Sex 0 removes the icon; 2 picks the woman drawable, and any other nonzero value
				// picks the male drawable, e.g. 1 shows the male icon.
				if (userInfo2.getSex() != 0) {
					ImageView imageView2 = (ImageView) playerMeFragment._$_findCachedViewById(R$id.icon_sex);
					if (imageView2 != null) {
						imageView2.setVisibility(0);
					}
					if (userInfo2.getSex() == 2) {
						ImageView iconSex = (ImageView) playerMeFragment._$_findCachedViewById(R$id.icon_sex);
						if (iconSex != null) {
							iconSex.setImageResource(R.drawable.icon_sex_woman);
						}
					} else {
						ImageView iconSex2 = (ImageView) playerMeFragment._$_findCachedViewById(R$id.icon_sex);
						if (iconSex2 != null) {
							iconSex2.setImageResource(R.drawable.icon_sex_male);
						}
					}
				} else {
					ImageView imageView3 = (ImageView) playerMeFragment._$_findCachedViewById(R$id.icon_sex);
					if (imageView3 != null) {
						imageView3.setVisibility(8);
					}
				}
			}

			// A missing view count appears as "0" in the hint string; members get fixed text
			// instead, whatever the count.
			String reTodayViewTimes = userInfo2.getRe_today_view_times();
			if (reTodayViewTimes == null) {
				reTodayViewTimes = "0";
			}
			if (PlayerApplication.Companion.hasMembership()) {
				((TextView) playerMeFragment._$_findCachedViewById(R$id.tv_watch_count)).setText("无限观影");
			} else {
				((TextView) playerMeFragment._$_findCachedViewById(R$id.tv_watch_count)).setText(playerMeFragment.getString(R.string.view_number_hint, reTodayViewTimes));
			}
			// The button text depends only on hasMembership. The badge checks isSuperVip before
			// isVip, so a user for whom both are true gets the super VIP badge and the super VIP
			// expiry time.
			boolean isVip = PlayerApplication.Companion.isVip();
			boolean isSVip = PlayerApplication.Companion.isSuperVip();
			((TextView) playerMeFragment._$_findCachedViewById(R$id.tv_btn_now_open_vip)).setText(PlayerApplication.Companion.hasMembership() ? "立即续费" : "立即开通");
			if (isSVip) {
				ImageView imageView4 = (ImageView) playerMeFragment._$_findCachedViewById(R$id.iv_login_tips_vip);
				imageView4.setVisibility(0);
				((ImageView) playerMeFragment._$_findCachedViewById(R$id.iv_login_tips_vip)).setImageResource(R.drawable.super_vip);
				MarqueTextView tvExpireDate = (MarqueTextView) playerMeFragment._$_findCachedViewById(R$id.tv_expire_date);
				if (tvExpireDate != null) {
					tvExpireDate.setText("SVIP至:" + userInfo2.getSuper_vip_expire_time() + "到期");
				}
			} else {
				// A user who is neither VIP nor super VIP has no badge and sees a recharge prompt
				// instead of an expiry date.
				if (!isVip) {
					ImageView imageView5 = (ImageView) playerMeFragment._$_findCachedViewById(R$id.iv_login_tips_vip);
					imageView5.setVisibility(8);
					MarqueTextView tvExpireDate3 = (MarqueTextView) playerMeFragment._$_findCachedViewById(R$id.tv_expire_date);
					if (tvExpireDate3 != null) {
						tvExpireDate3.setText("充值会员 畅享无限次观影");
					}
				} else {
					((ImageView) playerMeFragment._$_findCachedViewById(R$id.iv_login_tips_vip)).setVisibility(0);
					((ImageView) playerMeFragment._$_findCachedViewById(R$id.iv_login_tips_vip)).setImageResource(R.drawable.icon_mine_name_vip);
					// Plain VIP shows getExpire_time, not the super VIP expiry field.
					MarqueTextView tvExpireDate2 = (MarqueTextView) playerMeFragment._$_findCachedViewById(R$id.tv_expire_date);
					if (tvExpireDate2 != null) {
						tvExpireDate2.setText("会员至:" + userInfo2.getExpire_time() + "到期");
					}
				}
			}
			// A null or empty ad list removes the whole banner container, so no empty carousel is
			// shown.
			List<AdDataItem> adList = userInfo2.getAdv_carousel();
			if (adList == null || adList.isEmpty()) {
				ConstraintLayout clBanner = (ConstraintLayout) playerMeFragment._$_findCachedViewById(R$id.cl_banner);
				if (clBanner != null) {
					clBanner.setVisibility(8);
				}
			} else {
				ConstraintLayout clBanner2 = (ConstraintLayout) playerMeFragment._$_findCachedViewById(R$id.cl_banner);
				if (clBanner2 != null) {
					clBanner2.setVisibility(0);
				}
				XBanner xBanner = (XBanner) playerMeFragment._$_findCachedViewById(R$id.mine_banner);
				if (xBanner != null) {
					// Each step looks up mine_banner again and is skipped when that view is
					// missing.
					xBanner.setOnItemClickListener(new TaggedCallback(13, playerMeFragment));
				}
				XBanner xBanner2 = (XBanner) playerMeFragment._$_findCachedViewById(R$id.mine_banner);
				if (xBanner2 != null) {
					xBanner2.loadImage(new TaggedAction(9));
				}
				XBanner xBanner3 = (XBanner) playerMeFragment._$_findCachedViewById(R$id.mine_banner);
				if (xBanner3 != null) {
					// Auto-play is on only with more than one ad: a single ad stays still, while
					// two or more rotate.
					xBanner3.setAutoPlayAble(adList.size() > 1);
				}
				XBanner xBanner4 = (XBanner) playerMeFragment._$_findCachedViewById(R$id.mine_banner);
				if (xBanner4 != null) {
					// The banner data is set last, after the click listener, image loader and
					// auto-play flag have been configured.
					xBanner4.setBannerData(R.layout.xbanner_item_image, adList);
				}
			}
		}
		return kotlin.Unit.INSTANCE;
	}
}
