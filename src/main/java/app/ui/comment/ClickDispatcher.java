/*
 * Routes clicks from many screens through one listener. The constructor stores an int type and a
 * target object, and onClick switches on type, casts target to the class that case expects and
 * runs that screen's action. A caller must pair each type with a target of the matching class,
 * because a mismatch fails with a ClassCastException only when the view is clicked. Types outside
 * 0 to 27 fall into the empty default branch. Several cases check
 * PlayerApplication.instance.isNotLogin() and route to /app/login instead.
 */
package app.ui.comment;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.ralrenia.cache.PlayerApplication;
import com.player.app.R;
import com.ralrenia.cache.adapter.StarFilterAdapter;
import com.ralrenia.cache.apphttp.AppClient;
import com.ralrenia.cache.dialog.base.BaseDialog;
import com.ralrenia.cache.dialog.base.CommonDialog;
import com.ralrenia.cache.ui.ai.main.face.AITempImageActivity;
import com.ralrenia.cache.ui.ai.main.face.AITempSelfActivity;
import com.ralrenia.cache.ui.ai.main.face.AITempVideoActivity;
import com.ralrenia.cache.ui.ai.main.imagine.AIImagineFragment;
import com.ralrenia.cache.ui.ai.main.prirerio.AIPrirerioFragment;
import com.ralrenia.cache.ui.ai.place.AIPlaceFragment;
import com.ralrenia.cache.ui.fragment.mine.MyFootprintFragment;
import com.ralrenia.cache.ui.page.activity.ExchangeCenterActivity;
import com.ralrenia.cache.ui.page.games.GamesPresenter;
import com.ralrenia.cache.ui.page.games.HomeGamesFragment;
import com.ralrenia.cache.ui.page.games.HomeGamesFragment$requestUserInfo$1;
import com.ralrenia.cache.ui.page.main.FunctionActivity;
import com.ralrenia.cache.ui.page.main.ProductListActivity;
import com.ralrenia.cache.ui.page.main.StarMoviesActivity;
import com.ralrenia.cache.ui.page.main.StarSubscribeCallback;
import com.ralrenia.cache.ui.page.main.StarsActivity;
import com.ralrenia.cache.ui.page.mine.GameWalletActivity;
import com.ralrenia.cache.ui.page.mine.MyShareActivity;
import com.ralrenia.cache.ui.page.mine.MySheetFolderActivity;
import com.ralrenia.cache.ui.page.mine.SettingsActivity;
import com.ralrenia.cache.ui.page.mine.user.AccountProofActivity;
import com.ralrenia.cache.ui.page.shortVideo.ShortVideoFragment;
import com.ralrenia.cache.ui.page.vip.MyVipActivity;
import com.ralrenia.cache.ui.page.withdraw.WithdrawActivity;
import com.ralrenia.cache.utils.ActivityLifecycleTransformer;
import com.umeng.commonsdk.UMConfigure;

import actions.SaveResultCallback;
import api.ApiService2;
import common.AppActions;
import dialogs.PromptDialog;
import dialogs.TipDialog;
import http.RequestHelper;
import app.marquee.ShareHelper;
import panel.SelectorView;
import recharge.InputShareCodeDialog;
import prirerio.PhotoPicker;
import app.util.MiscUtils;

// Shared click listener; the type selects which screen's action runs on the target
public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    /**
     * Its class must match the branch that type selects; nothing checks this until a click.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (type) {
            // Types 0, 1, 3 and 5 only dismiss their dialog, differing just in the class cast.
            case 0 -> {
                PromptDialog dialog = (PromptDialog) target;
                dialog.dismiss();
            }
            case 1 -> {
                TipDialog dialog = (TipDialog) target;
                dialog.dismiss();
            }
            case 2 -> {
                ActionPanel panel = (ActionPanel) target;
                ActionPanel.handleClick(panel);
            }
            case 3 -> {
                MessageDialog dialog = (MessageDialog) target;
                dialog.dismiss();
            }
            case 4 -> {
                InputFragment fragment = (InputFragment) target;
                // A fresh InputDialog is built from the fragment's title and content on every
                // click and shown under the child fragment manager with tag inputDialog.
                new InputDialog(fragment.title, fragment.content).show(fragment.getChildFragmentManager(), "inputDialog");
            }
            case 5 -> {
                CommonDialog dialog = (CommonDialog) target;
                dialog.dismiss();
            }
            case 6 -> {
                AITempImageActivity activity = (AITempImageActivity) target;
                activity.onActionClick();
            }
            case 7 -> {
                AITempSelfActivity activity = (AITempSelfActivity) target;
                activity.onActionClick();
            }
            case 8 -> {
                AITempVideoActivity activity = (AITempVideoActivity) target;
                activity.presenter.start();
            }
            case 9 -> {
                AIImagineFragment aIImagineFragment = (AIImagineFragment) target;
                FragmentActivity requireActivity = aIImagineFragment.requireActivity();
                // Opens the /ai/creationList route with position 0, using the fragment's activity
                // as the navigation context.
                ARouter.getInstance().build("/ai/creationList").withInt("position", 0).navigation(requireActivity);
            }
            case 10 -> {
                AIPrirerioFragment aIPrirerioFragment = (AIPrirerioFragment) target;
                PhotoPicker picker = new PhotoPicker(aIPrirerioFragment.requireActivity());
                // The fragment's pickCallback is attached before start() launches the picker.
                picker.setCallback(aIPrirerioFragment.pickCallback);
                picker.start();
            }
            case 11 -> {
                AIPlaceFragment aIPlaceFragment = (AIPlaceFragment) target;
                // The result is unused; requireContext() throws IllegalStateException for a
                // detached fragment, so the dialog is shown only while the fragment is attached.
                aIPlaceFragment.requireContext();
                new InputShareCodeDialog().show(aIPlaceFragment.getChildFragmentManager(), "inputShareCodeDialog");
            }
            case 12 -> {
                SelectorView selectorView = (SelectorView) target;
                selectorView.handleClick();
            }
            case 13 -> {
                MyFootprintFragment myFootprintFragment = (MyFootprintFragment) target;
                myFootprintFragment.requireActivity().finish();
            }
            case 14 -> {
                ExchangeCenterActivity activity = (ExchangeCenterActivity) target;
                activity.finish();
            }
            case 15 -> {
                HomeGamesFragment homeGamesFragment = (HomeGamesFragment) target;
                GamesPresenter gamesPresenter = GamesPresenter.INSTANCE;
                HomeGamesFragment$requestUserInfo$1 requestUserInfoCallback = new HomeGamesFragment$requestUserInfo$1(homeGamesFragment);
                AppClient client = AppClient.INSTANCE;
                // Posts to the game register path through the shared AppClient and GamesPresenter,
                // with the response going to a callback built around the fragment.
                RequestHelper.Companion.request(client, gamesPresenter, "/api/v2/game/register", requestUserInfoCallback);
            }
            case 16 -> {
                FunctionActivity functionActivity = (FunctionActivity) target;
                // Guests go to the login route; signed-in users open MySheetFolderActivity from
                // this activity.
                if (PlayerApplication.instance.isNotLogin()) {
                    MiscUtils.navigateTo("/app/login");
                } else {
                    functionActivity.startActivity(new Intent(functionActivity, MySheetFolderActivity.class));
                }
            }
            // The dialog field is shown without a null check, so it must be set before this click.
            case 17 -> ((ProductListActivity) target).dialog.show();
            case 18 -> {
                StarMoviesActivity starMoviesActivity = (StarMoviesActivity) target;
                if (PlayerApplication.instance.isNotLogin()) {
                    MiscUtils.navigateTo("/app/login");
                } else {
                    // Follows starId with the request tied to the activity's lifecycle by
                    // ActivityLifecycleTransformer; StarSubscribeCallback receives the result.
                    ApiService2.get().followStar(starMoviesActivity.starId).compose(new ActivityLifecycleTransformer(starMoviesActivity)).subscribe(new StarSubscribeCallback(starMoviesActivity));
                }
            }
            case 19 -> {
                StarsActivity starsActivity = (StarsActivity) target;
                // Resets each of the three filters to index 0, skipping any adapter still null,
                // then makes the cup title and list visible again.
                StarFilterAdapter starFilterAdapter = starsActivity.nationAdapter;
                if (starFilterAdapter != null) {
                    starFilterAdapter.select(0);
                }
                StarFilterAdapter starFilterAdapter2 = starsActivity.genderAdapter;
                if (starFilterAdapter2 != null) {
                    starFilterAdapter2.select(0);
                }
                StarFilterAdapter starFilterAdapter3 = starsActivity.cupAdapter;
                if (starFilterAdapter3 != null) {
                    starFilterAdapter3.select(0);
                }
                ((TextView) starsActivity._$_findCachedViewById(R.id.tvTitleCup)).setVisibility(View.VISIBLE);
                ((RecyclerView) starsActivity._$_findCachedViewById(R.id.rvCup)).setVisibility(View.VISIBLE);
            }
            case 20 -> {
                GameWalletActivity gameWalletActivity = (GameWalletActivity) target;
                AppActions.open(gameWalletActivity);
            }
            case 21 -> {
                MyShareActivity activity = (MyShareActivity) target;
                Dialog dialog = activity.shareDialog;
                if (dialog != null) {
                    dialog.show();
                }
            }
            case 22 -> {
                MySheetFolderActivity activity = (MySheetFolderActivity) target;
                BaseDialog sheetDialog = activity.sheetDialog;
                if (sheetDialog != null) {
                    sheetDialog.show(activity.getSupportFragmentManager(), "sheetDialog");
                }
            }
            case 23 -> {
                SettingsActivity settingsActivity = (SettingsActivity) target;
                // The count grows on every tap and is never reset, so only the tenth tap writes
                // the text and later taps change nothing on screen.
                int clickCount = settingsActivity.clickCount + 1;
                settingsActivity.clickCount = clickCount;
                // The tenth tap reveals the channel info
                if (clickCount == 10) {
                    // Builds two lines: the app channel after the 渠道号 label, then the Umeng SDK
                    // channel after the 友盟渠道号 label.
                    StringBuffer stringBuffer = new StringBuffer("渠道号：");
                    stringBuffer.append(PlayerApplication.instance.channel);
                    stringBuffer.append("\n");
                    stringBuffer.append("友盟渠道号：");
                    stringBuffer.append(UMConfigure.sChannel);
                    TextView textView = (TextView) settingsActivity._$_findCachedViewById(R.id.tv_info);
                    textView.setText(stringBuffer.toString());
                }
            }
            case 24 -> {
                AccountProofActivity accountProofActivity = (AccountProofActivity) target;
                // Saves the proof screen's ll_qrcode_bg layout and reports to a SaveResultCallback
                // built with 13.
                ShareHelper.saveView(accountProofActivity, (LinearLayout) accountProofActivity._$_findCachedViewById(R.id.ll_qrcode_bg), new SaveResultCallback(13));
            }
            case 25 -> {
                ShortVideoFragment shortVideoFragment = (ShortVideoFragment) target;
                // Page is set to 1 before loadVideos(), so the reload starts from the first page.
                shortVideoFragment.page = 1;
                shortVideoFragment.loadVideos();
            }
            case 26 -> {
                MyVipActivity activity = (MyVipActivity) target;
                activity.finish();
            }
            case 27 -> {
                WithdrawActivity withdrawActivity = (WithdrawActivity) target;
                int balance = withdrawActivity.balance;
                int maxAmount = withdrawActivity.maxAmount;
                int amount;
                // -1 means the amount has not been loaded; fill in the smaller known one
                if (balance != -1 && maxAmount != -1) {
                    // Worked cases: balance 50 with max 30 fills 30; balance -1 with max 30 fills
                    // 30; balance 50 with max -1 fills 50.
                    amount = balance <= maxAmount ? balance : maxAmount;
                } else if (balance == -1) {
                    if (maxAmount == -1) {
                        // With both values unknown, a toast says the maximum amount was not
                        // obtained and the field is left as it was.
                        ToastUtils.showShort("未获取到最大金额");
                        return;
                    }
                    amount = maxAmount;
                } else {
                    amount = balance;
                }
                ((EditText) withdrawActivity._$_findCachedViewById(R.id.et_money)).setText(String.valueOf(amount));
            }
            default -> {
                // Banner clicks need no action
            }
        }
    }

    public ClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
