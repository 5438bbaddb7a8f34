/*
 * One View.OnClickListener class serves many screens. The constructor stores an integer kind and a
 * target object. onClick switches on kind, casts target to the type that branch expects, and runs
 * that screen's action: dismissing a dialog, navigating, submitting a presenter, or checking form
 * input before a network request. The kind and target must agree; a mismatched pair fails with
 * ClassCastException only when the view is clicked. The network branches share one pattern: an
 * ApiClient service call, composed with a LoadingTransformer bound to the activity, subscribed
 * with an observer built from that same activity.
 */
package com.ralrenia.cache.base;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import aidialog.CaptchaDialog;

import aihttp.AiRequester;

import aitips.AiTipsDialog;

import bindphone.SmsCodeObserver;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.R$id;
import com.ralrenia.cache.apphttp.AppAIClient;
import com.ralrenia.cache.bean.CacheMovie;
import com.ralrenia.cache.bean.Turntable;
import com.ralrenia.cache.bean.VideoTag;
import com.ralrenia.cache.dialog.VipPayTipsDialog;
import com.ralrenia.cache.ui.ai.dialog.VerificationDialog$getCode$1;
import com.ralrenia.cache.ui.ai.main.face.AITempSelfActivity;
import com.ralrenia.cache.ui.ai.main.face.AITempVideoActivity;
import com.ralrenia.cache.ui.ai.main.prirerio.AIPrirerioFragment;
import com.ralrenia.cache.ui.ai.place.AIPlaceFragment;
import com.ralrenia.cache.ui.ai.place.AiRechargeCenter;
import com.ralrenia.cache.ui.fragment.HomeFragment;
import com.ralrenia.cache.ui.fragment.MineFragment;
import com.ralrenia.cache.ui.fragment.collect.CollectLongVideoFragment;
import com.ralrenia.cache.ui.page.games.GamePurseActivity;
import com.ralrenia.cache.ui.page.games.GamesPresenter;
import com.ralrenia.cache.ui.page.games.HomeGamesFragment;
import com.ralrenia.cache.ui.page.login.LoginKmActivity;
import com.ralrenia.cache.ui.page.login.RegisterBYActivity;
import com.ralrenia.cache.ui.page.main.StarDetailActivity;
import com.ralrenia.cache.ui.page.main.TagActivityNew;
import com.ralrenia.cache.ui.page.main.TagFilterActivity;
import com.ralrenia.cache.ui.page.main.TagSelectFragment;
import com.ralrenia.cache.ui.page.mine.BrowseHistoryActivity;
import com.ralrenia.cache.ui.page.mine.GameWalletActivity;
import com.ralrenia.cache.ui.page.mine.MySheetFolderActivityV2;
import com.ralrenia.cache.ui.page.mine.user.BindPhoneActivity;
import com.ralrenia.cache.ui.page.shortVideo.ShortVideoFragment;
import com.ralrenia.cache.utils.LoadingTransformer;
import com.ralrenia.cache.utils.RegexUtils;
import com.ralrenia.cache.utils.ToastUtil;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.stx.xhb.xbanner.XBanner;
import com.tdmomoowi.nkbofcebbjqtdfjwogojbfdfjabloebmcceec.R;

import common.ClickUtils;

import dialogs.NoticeDialogFragment;
import dialogs.PromptDialogFragment;
import dialogs.RevealPanel;
import dialogs.SimpleTipsDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import nav.Navigator;

import api.ApiClient;

import overlay.OverlayController;

import purse.PurseConfirmDialog;
import purse.PurseDialog;
import purse.PurseTipsDialog;

import register.RegisterObserver;

import router.RouteUtils;

import wallet.GameWalletObserver;

/**
 * Shared click listener: {@link #kind} picks the handler and {@link #target}
 * is the object that handler acts on.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /** Selects which click body to run.  Must match {@link #onClick} below. */
    public final int kind;
    /** The object the body reads from (the enclosing fragment / host / etc). */
    public final Object target;

    /**
     * Neither value is checked here; the cast in onClick is the first point where a wrong target
     * type shows up.
     */
    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Any kind value outside 0 to 28, negatives included, reaches the default branch and is
        // treated as a PurseConfirmDialog click.
        switch (kind) {
            case 0:
                ((AppFragment) target).onReload(v);
                break;
            case 1:
                ((RevealPanel) target).hiddenView.setVisibility(View.VISIBLE);
                // v is the clicked view itself, so the trigger disappears once the panel's hidden
                // view is shown and cannot be tapped again.
                v.setVisibility(View.GONE);
                break;
            case 2:
                ((NoticeDialogFragment) target).dismiss();
                break;
            case 3:
                ((PromptDialogFragment) target).dismiss();
                break;
            case 4:
                ((SimpleTipsDialog) target).dismiss();
                break;
            case 5: {
                VipPayTipsDialog dialog = (VipPayTipsDialog) target;
                VipPayTipsDialog.OnConfirmListener listener = dialog.listener;
                // A confirm listener set on the dialog takes priority; only when it is null does
                // the click fall back to the "/pay/buyVip" route.
                if (listener == null) {
                    RouteUtils.navigate("/pay/buyVip");
                } else {
                    listener.onConfirm();
                }
                break;
            }
            case 6: {
                CaptchaDialog captchaDialog = (CaptchaDialog) target;
                // The callback is built around the same dialog, so the refreshed captcha response
                // can be handed back to it; the request goes out on the dialog's host.
                VerificationDialog$getCode$1 callback = new VerificationDialog$getCode$1(captchaDialog);
                AiRequester.DefaultImpls.post(AppAIClient.INSTANCE, captchaDialog.host,
                        "/ai/openapi/order/v1/refresh_captcha", callback);
                break;
            }
            case 7:
                ((AITempSelfActivity) target).presenterB.submit();
                break;
            case 8:
                ((AITempVideoActivity) target).presenter.submit();
                break;
            case 9:
                ((AIPrirerioFragment) target).presenter.submit();
                break;
            case 10:
                ((AiTipsDialog) target).dismiss();
                break;
            case 11: {
                AIPlaceFragment fragment = (AIPlaceFragment) target;
                FragmentActivity activity = fragment.requireActivity();
                com.alibaba.android.arouter.launcher.ARouter.getInstance();
                // requireActivity throws IllegalStateException if the fragment is not attached;
                // the creation list opens at position 0 with that activity as the navigation
                // context.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/ai/creationList").withInt("position", 0).navigation(activity);
                break;
            }
            case 12: {
                AiRechargeCenter center = (AiRechargeCenter) target;
                ImageView ivRefresh = center.ivRefresh;
                // The full-turn rotation is started and refresh is called right away, so the
                // refresh does not wait for the animation to end.
                ObjectAnimator.ofFloat(ivRefresh, ImageView.ROTATION, new float[]{0.0F, 360.0F}).start();
                center.refresh();
                break;
            }
            case 13: {
                OverlayController controller = (OverlayController) target;
                // Clicks are ignored while the controller is inactive.
                if (controller.active) {
                    controller.handleClick();
                }
                break;
            }
            case 14: {
                Turntable turntable = (Turntable) target;
                // The turntable's own H5 URL is opened with a fixed title and the numeric argument
                // 8.
                Navigator.openWebPage(turntable.getTurntable_h5_url(), "\u8f6c\u76d8\u62bd\u5956", 8);
                break;
            }
            case 15: {
                // The bottom image and its close icon are hidden together, so the close icon never
                // stays on screen without the image.
                MineFragment fragment = (MineFragment) target;
                ((ImageView) fragment._$_findCachedViewById(R$id.iv_bottom)).setVisibility(View.GONE);
                ((ImageView) fragment._$_findCachedViewById(R$id.ic_close)).setVisibility(View.GONE);
                break;
            }
            case 16:
                ((CollectLongVideoFragment) target).switchEditState();
                break;
            case 17:
                // The activity itself is the context here, whereas case 18 has to go through the
                // fragment's requireActivity.
                GamesPresenter.INSTANCE.openGamePage((GamePurseActivity) target, "transaciton", "\u4ea4\u6613\u8bb0\u5f55");
                break;
            case 18: {
                HomeGamesFragment fragment = (HomeGamesFragment) target;
                FragmentActivity activity = fragment.requireActivity();
                GamesPresenter.INSTANCE.openGamePage(activity, "bet", "\u6295\u6ce8");
                break;
            }
            case 19: {
                RegisterBYActivity activity = (RegisterBYActivity) target;
                String userName = ((EditText) activity._$_findCachedViewById(R$id.et_user_name)).getText().toString();
                String pwd = ((EditText) activity._$_findCachedViewById(R$id.et_pwd)).getText().toString();
                String pwd2 = ((EditText) activity._$_findCachedViewById(R$id.et_pwd2)).getText().toString();
                String message;
                // The checks run in order: empty user name, then empty password, then mismatch.
                // Example: name "a", pwd "x", pwd2 "y" reaches the mismatch message.
                if (TextUtils.isEmpty(userName)) {
                    message = activity.getString(R.string.login_account_empty);
                } else if (!TextUtils.isEmpty(pwd)) {
                    if (pwd.equals(pwd2)) {
                        // Only when all checks pass is the request sent. The break on the next
                        // line then skips the shared toast below.
                        ApiClient.getService().regBoyuAccount(userName, pwd, pwd2)
                                .compose(new LoadingTransformer(activity))
                                .subscribe(new RegisterObserver(activity));
                        break;
                    }
                    message = "\u4e24\u6b21\u8f93\u5165\u5bc6\u7801\u4e0d\u4e00\u81f4";
                } else {
                    message = activity.getString(R.string.login_pwd_empty);
                }
                // Each failed check leaves exactly one message, shown once here.
                ToastUtil.show(activity, message);
                break;
            }
            case 20: {
                StarDetailActivity activity = (StarDetailActivity) target;
                // The banner's tag carries the link. A null tag gives no action; any other tag is
                // passed on through toString.
                Object tag = ((XBanner) activity._$_findCachedViewById(R$id.ivAds)).getTag();
                if (tag != null) {
                    Navigator.openLink(activity, tag.toString());
                }
                break;
            }
            case 21:
                ((TagActivityNew) target).finish();
                break;
            case 22: {
                TagSelectFragment tagFragment = (TagSelectFragment) target;
                // With no connection the click does nothing at all, not even a toast.
                if (NetworkUtils.isConnected(PlayerApplication.instance)) {
                    ArrayList<VideoTag> selectedTags = tagFragment.selectedTags;
                    if (selectedTags.isEmpty()) {
                        ToastUtil.show(tagFragment.getContext(), "\u8bf7\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a\u6807\u7b7e");
                    } else {
                        BaseQuickAdapter tagAdapter = tagFragment.adapter;
                        // An empty, non-null adapter means tags are not loaded, so a reload is
                        // started instead of filtering. A null adapter skips this check and goes
                        // straight to building the filter.
                        if (tagAdapter != null && tagAdapter.getItemCount() == 0) {
                            // Tags have not been loaded yet
                            ToastUtil.show(tagFragment.getContext(), "\u52a0\u8f7d\u4e2d....");
                            tagFragment.loadTags();
                        } else {
                            // LinkedHashSet drops duplicates but keeps selection order. Null ids
                            // and titles are skipped. Example: (1,"A"), (2,"B"), (1,"A") gives ids
                            // "1,2" and two titles.
                            Set<String> ids = new LinkedHashSet<>();
                            Set<String> titles = new LinkedHashSet<>();
                            for (VideoTag tag : selectedTags) {
                                String id = tag.getId();
                                if (id != null) {
                                    ids.add(id);
                                }
                                String title = tag.getTitle();
                                if (title != null) {
                                    titles.add(title);
                                }
                            }
                            String firstTitle = titles.isEmpty() ? "" : titles.iterator().next();
                            // The suffix is added only when there is more than one distinct title.
                            // In the example above the name becomes "A" plus the suffix; with no
                            // titles it is "".
                            String tagName = titles.size() > 1 ? firstTitle + " \u7b49\u6807\u7b7e" : firstTitle;
                            Activity activity = tagFragment.getActivity();
                            String tagIds = TextUtils.join(",", ids);
                            Intent intent = new Intent(activity, TagFilterActivity.class);
                            intent.putExtra("tag", tagName);
                            intent.putExtra("tag_id", tagIds);
                            activity.startActivity(intent);
                        }
                    }
                }
                break;
            }
            case 23: {
                BrowseHistoryActivity activity = (BrowseHistoryActivity) target;
                CheckBox selectAll = (CheckBox) activity._$_findCachedViewById(R$id.favor_all_t);
                boolean checked = selectAll.isChecked();
                // The box's current checked state drives both its label and the selection flag
                // written to every row.
                selectAll.setText(checked ? "\u53d6\u6d88\u5168\u9009" : "\u5168\u9009");
                BaseQuickAdapter historyAdapter = activity.adapter;
                List<?> data = historyAdapter != null ? historyAdapter.getData() : null;
                // A missing adapter or missing data loops over an empty list. Every item must be a
                // CacheMovie or the cast throws.
                for (Object item : data != null ? data : Collections.emptyList()) {
                    ((CacheMovie) item).setSelected(checked);
                }
                if (historyAdapter != null) {
                    // A full data-set refresh is needed because every row's selection may have
                    // changed.
                    historyAdapter.notifyDataSetChanged();
                }
                break;
            }
            case 24: {
                GameWalletActivity activity = (GameWalletActivity) target;
                // Taps that ClickUtils reports as fast repeats are dropped, so a burst of taps
                // sends at most one balance request.
                if (!ClickUtils.isFastClick()) {
                    ApiClient.getService().getFbxAmount()
                            .compose(new LoadingTransformer(activity))
                            .subscribe(new GameWalletObserver(activity));
                }
                break;
            }
            case 25: {
                BindPhoneActivity activity = (BindPhoneActivity) target;
                EditText numberInput = (EditText) activity._$_findCachedViewById(R$id.et_number);
                String phone = numberInput.getText().toString();
                // An empty number and a number that fails RegexUtils.isMobile each show their own
                // toast. Only a number that passes both checks is sent, with the fixed arguments
                // "86" and 1.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show(activity, "\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
                } else if (!RegexUtils.isMobile(phone)) {
                    ToastUtil.show(PlayerApplication.instance,
                            activity.getResources().getString(R.string.login_phone_incorrect));
                } else {
                    ApiClient.getService().sendSmsCode("86", phone, 1)
                            .compose(new LoadingTransformer(activity))
                            .subscribe(new SmsCodeObserver(activity));
                }
                break;
            }
            case 26: {
                ShortVideoFragment fragment = (ShortVideoFragment) target;
                Context context = fragment.getContext();
                // Users who are not logged in are sent to the login screen, and the others to the
                // sheet folder. Both launches are skipped when the fragment has no context.
                if (PlayerApplication.instance.isNotLogin()) {
                    Intent intent = new Intent(context, LoginKmActivity.class);
                    intent.addFlags(268435456);
                    if (context != null) {
                        context.startActivity(intent);
                    }
                } else if (context != null) {
                    context.startActivity(new Intent(context, MySheetFolderActivityV2.class));
                }
                break;
            }
            case 27:
                ((PurseTipsDialog) target).dismiss();
                break;
            case 28:
                ((PurseDialog) target).listener.onTabSelected(0, "\u5145\u503c");
                break;
            default: {
                PurseConfirmDialog dialog = (PurseConfirmDialog) target;
                // The dialog is dismissed before the callback runs, so whatever proceed opens is
                // not shown beneath it.
                dialog.dismiss();
                dialog.callback.proceed();
                break;
            }
        }
    }
}
