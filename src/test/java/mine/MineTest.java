package mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.comment.AccountDialog;

import com.blankj.utilcode.util.SPUtils;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.base.BaseApp;
import com.ralrenia.cache.presenter.ConfigPresenter;
import com.ralrenia.cache.utils.PreferenceUtils;

import com.ralrenia.cache.bean.MineNoticeMsgUnReadNumberEvent;
import com.ralrenia.cache.bean.PaySuccessEvent;
import com.ralrenia.cache.bean.UpdateUserLocalDataEvent;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralrenia.cache.ui.page.main.MainActivity;
import com.ralrenia.cache.ui.page.main.UserMangerActivity;
import com.tdmomoowi.nkbofcebbjqtdfjwogojbfdfjabloebmcceec.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import dialogs.ModifyNicknameDialog;

import server.ApiServer;
import support.Screens;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private ApiServer server;

    @Before
    public void serve() throws Exception {
        server = Screens.serve();
        SPUtils.getInstance().clear();
        ConfigPresenter.turntable = null;
        PlayerApplication.instance.setUserInfo(null);
    }

    @Test
    public void mineTabShowsGuestHeaderMenusAmountsAndSignInWeek() {
        Activity main = mine();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_login_tip).getVisibility());
        assertEquals("立即开通 充值会员 畅享无限次观影 0.00 0.00", text(main, R.id.tv_btn_now_open_vip, R.id.tv_expire_date, R.id.tv_wallet_money, R.id.tv_game_gold));
        assertEquals(7, count(main, R.id.mMyRecyclerVIew));
        assertEquals(7, count(main, R.id.grid_view));
        assertEquals(true, list(main, R.id.grid_view).getChildAt(0).isSelected());
    }

    @Test
    public void memberHeaderFollowsPullAndEvents() {
        member("sex", 2, "is_vip", 1, "expire_time", "2027-01-01");
        Activity main = mine();
        assertEquals("游客10001 无限观影 立即续费 会员至:2027-01-01到期", text(main, R.id.tv_nick, R.id.tv_watch_count, R.id.tv_btn_now_open_vip, R.id.tv_expire_date));
        server.db.getAsJsonObject("user").addProperty("nick_name", "新名字");
        server.db.getAsJsonObject("mine").addProperty("amount", "12.5");
        EventBus.getDefault().post(new UpdateUserLocalDataEvent());
        EventBus.getDefault().post(new MineNoticeMsgUnReadNumberEvent(3));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals("新名字 12.50", text(main, R.id.tv_nick, R.id.tv_wallet_money));
        assertEquals(View.VISIBLE, list(main, R.id.topRecyclerView).getChildAt(2).findViewById(R.id.iv_dot).getVisibility());
    }

    @Test
    public void signInNeedsLoginThenSignsOnceADay() {
        MainActivity main = mine();
        Screens.click(main, R.id.tv_sign);
        assertEquals("LoginKmActivity", started());
        member();
        Screens.click(main, R.id.tv_sign);
        assertEquals("签到成功", Screens.toast());
        assertEquals(true, list(main, R.id.grid_view).getChildAt(1).isSelected());
        Screens.click(main, R.id.tv_sign);
        assertEquals("今日已签到", Screens.toast());
    }

    @Test
    public void buttonsAndMenuRowsOpenTheirScreens() {
        SPUtils.getInstance().put("key_turntable", "{openFlight:true,flight_url:'https://example.invalid/f'}");
        MainActivity main = mine();
        assertEquals("LoginKmActivity UserMangerActivity LoginKmActivity MyVipActivity RechargeActivity GameWalletActivity ExchangeCenterActivity",
                clicks(main, R.id.tv_login_tip, R.id.tv_nick, R.id.iv_head, R.id.tv_btn_now_open_vip, R.id.rl_wallet, R.id.ll_game, R.id.btn_exchange));
        assertEquals("MySheetFolderActivity BrowseHistoryActivity MessageCenterActivity", rows(main, R.id.topRecyclerView, 0, 1, 2));
        assertEquals("https://example.invalid/f UserMangerActivity CacheActivity MyShareActivity", rows(main, R.id.mMyRecyclerVIew, 0, 1, 2, 3));
        assertEquals("AccountProofActivity BrowseHistoryActivity SettingsActivity", rows(main, R.id.mMyRecyclerVIew, 5, 6, 7));
        rows(main, R.id.mMyRecyclerVIew, 4);
        assertEquals(true, fragment(main).getChildFragmentManager().findFragmentByTag("inputShareCodeDialog") != null);
        Screens.click(main, R.id.ic_close);
        assertEquals(View.GONE, main.findViewById(R.id.iv_bottom).getVisibility());
    }

    @Test
    public void accountDialogShowsTheLoginUntilSaved() {
        PreferenceUtils.put(false, "isSaveAccount");
        BaseApp.saveAccount("guest10001", "pw10001");
        AccountDialog dialog = (AccountDialog) fragment(mine()).getChildFragmentManager().findFragmentByTag("accountDialog");
        assertEquals("登录账号：guest10001 登录密码：pw10001", dialog.nameText.getText() + " " + dialog.passwordText.getText());
        assertEquals(View.GONE, dialog.closeButton.getVisibility());
        dialog.saveButton.performClick();
        Screens.settle();
        assertEquals(false, dialog.isAdded());
        assertEquals(null, fragment(mine()).getChildFragmentManager().findFragmentByTag("accountDialog"));
    }

    @Test
    public void userManagerChangesNicknameSexAndAvatarThroughTheApi() throws Exception {
        member("is_vip", 1);
        UserMangerActivity a = Screens.open(UserMangerActivity.class);
        Screens.click(a, R.id.rl_nick_name);
        ModifyNicknameDialog nick = (ModifyNicknameDialog) a.getSupportFragmentManager().findFragmentByTag("ModifyNicknameDialog");
        ((EditText) nick.findViewById(R.id.et_modify_nick_name)).setText("新名字");
        nick.findViewById(R.id.tv_confirm).performClick();
        Screens.click(a, R.id.rl_sex);
        shadowOf((AlertDialog) a.sexDialog).clickOnItem(1);
        Screens.settle();
        Screens.click(a, R.id.rl_sex);
        assertEquals("性别只能修改一次", Screens.toast());
        Screens.click(a, R.id.rl_avatar);
        // The picker ignores taps within 600 ms of the clock's start.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        LocalMedia media = new LocalMedia();
        media.setCutPath(File.createTempFile("avatar", ".png").getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        Screens.settle();
        assertEquals("新名字 女", text(a, R.id.tv_modify_nick_name, R.id.tv_modify_sex));
        assertEquals("新名字 2 https://img.example.invalid/avatar/10001.png", user("nick_name", "sex", "avatar"));
    }

    @Test
    public void userManagerRowsBindCopyClearChangePasswordAndLogOut() {
        member("is_vip", 1);
        UserMangerActivity a = Screens.open(UserMangerActivity.class);
        assertEquals("BindPhoneActivity SetAccountPwdActivity", clicks(a, R.id.rl_bind_phone, R.id.rl_modify_pwd));
        Screens.click(a, R.id.tv_copy_id);
        assertEquals("10001", ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        Screens.click(a, R.id.rl_clear_cache);
        assertEquals("清除成功！", Screens.toast());
        Screens.click(a, R.id.tv_logout);
        ((AlertDialog) a.logoutDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.settle();
        assertEquals(null, PlayerApplication.Companion.getUserInfo());
        assertEquals(true, a.isFinishing());
    }

    @Test
    public void userManagerKeepsVipOnlyAndOnceOnlyRules() {
        member("mobile", "13800000000", "sex", 1);
        UserMangerActivity a = Screens.open(UserMangerActivity.class);
        assertEquals("- - -", clicks(a, R.id.rl_nick_name, R.id.rl_bind_phone, R.id.tv_logout));
        assertEquals(false, a.logoutDialog.isShowing());
        assertEquals(null, a.getSupportFragmentManager().findFragmentByTag("ModifyNicknameDialog"));
        for (int i = 0; i < 20; i++) {
            Screens.click(a, R.id.toolbar_title);
        }
        assertEquals("20", Screens.toast());
    }

    private MainActivity mine() {
        MainActivity main = Screens.open(MainActivity.class);
        main.show(1);
        Screens.settle();
        return main;
    }

    /** The user signs in (is_visitor 2) with the given fields, as the next reload of the user shows. */
    private void member(Object... fields) {
        com.google.gson.JsonObject user = server.db.getAsJsonObject("user");
        user.addProperty("is_visitor", 2);
        for (int i = 0; i < fields.length; i += 2) {
            user.add((String) fields[i], new com.google.gson.Gson().toJsonTree(fields[i + 1]));
        }
        PlayerApplication.instance.setUserInfo(new com.google.gson.Gson().fromJson(user, com.ralrenia.cache.bean.UserInfo.class));
    }

    private static String text(Activity activity, int... ids) {
        StringBuilder all = new StringBuilder();
        for (int id : ids) {
            all.append(all.length() > 0 ? " " : "").append(Screens.text(activity.findViewById(android.R.id.content), id));
        }
        return all.toString();
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static int count(Activity activity, int id) {
        return list(activity, id).getAdapter().getItemCount();
    }

    private String user(String... fields) {
        StringBuilder all = new StringBuilder();
        for (String field : fields) {
            all.append(all.length() > 0 ? " " : "").append(server.db.getAsJsonObject("user").get(field).getAsString());
        }
        return all.toString();
    }

    private static Fragment fragment(MainActivity main) {
        return main.tabs[1];
    }

    private static String clicks(Activity activity, int... ids) {
        StringBuilder all = new StringBuilder();
        for (int id : ids) {
            Screens.click(activity, id);
            all.append(all.length() > 0 ? " " : "").append(started());
        }
        return all.toString();
    }

    private static String rows(Activity activity, int list, int... rows) {
        StringBuilder all = new StringBuilder();
        for (int row : rows) {
            list(activity, list).getChildAt(row).performClick();
            Screens.settle();
            all.append(all.length() > 0 ? " " : "").append(started());
        }
        return all.toString();
    }

    private static String started() {
        android.content.Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? "-" : next.getComponent() == null ? next.getDataString() : next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }
}
