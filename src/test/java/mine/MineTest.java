/*
 * Drives the Mine tab and the screens it opens under Robolectric, against a local API server whose
 * JSON store the tests read and edit directly between taps. reset runs before and after every
 * test, so each one starts from a fresh server, empty shared preferences and a zeroed lastClick
 * field on ClickUtils. member writes fields onto the seeded user and then signs it in. Most checks
 * tap a view, settle the main looper and read back the next started activity as a short class
 * name, so one string can compare several taps. Launching, settling and signing in come from the
 * statically imported support.Screens helpers.
 */
package mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static support.Screens.*;

import android.app.*;
import android.view.*;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.comment.AccountDialog;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.*;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.bean.*;
import com.ralrenia.cache.ui.page.main.*;
import com.ralrenia.cache.ui.page.mine.*;
import com.player.app.R;

import dialogs.*;

import java.time.Duration;
import java.util.*;
import java.util.function.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * The server returned by serve(); its db is the JSON store that the app's requests are
     * answered from, so a test seeds or inspects data by editing it.
     */
    private server.ApiServer server;
    private JsonObject db;

    /**
     * Annotated for both phases, so a test's leftovers are wiped right after it and again before
     * the next test.
     */
    @Before
    @After
    public void reset() throws Exception {
        db = (server = serve()).db;
        SPUtils.getInstance().clear();
        // The static field is zeroed so a value stored by an earlier test does not carry into this
        // one.
        org.robolectric.util.ReflectionHelpers.setStaticField(common.ClickUtils.class, "lastClick", 0L);
    }

    @Test
    public void guestTabAmountsSignInAndButtons() {
        MainActivity m = mine();
        // Amounts render with two decimals even at zero, and the trailing 0 is View.VISIBLE for
        // the guest's login prompt.
        assertEquals("立即开通 充值会员 畅享无限次观影 0.00 0.00 0", txt(m, R.id.tv_btn_now_open_vip, R.id.tv_expire_date, R.id.tv_wallet_money, R.id.tv_game_gold) + " " + m.findViewById(R.id.tv_login_tip).getVisibility());
        // Each of the seven views yields the short name of the activity its tap starts, so both
        // the prompt and the avatar lead to LoginKm.
        assertEquals("LoginKm UserManger LoginKm MyVip Recharge GameWallet ExchangeCenter",
                clicks(m, R.id.tv_login_tip, R.id.tv_nick, R.id.iv_head, R.id.tv_btn_now_open_vip, R.id.rl_wallet, R.id.ll_game, R.id.btn_exchange));
        // Only a VIP renames; the others are offered VIP.
        click(tapTo(m, R.id.tv_nick), R.id.rl_nick_name);
        // Tapping the name on the user screen opens a dialog for a non-VIP, and its confirm starts
        // MyVip.
        assertEquals("MyVip", started(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm)));
        // The numbers are child indexes of the laid-out list; the third top row opens
        // MessageCenter.
        assertEquals("MySheetFolder SingleFragment MessageCenter", rows(m, R.id.topRecyclerView, 0, 1, 2));
        // A row whose intent has no component yields its data string, so the first row gives a
        // URL. Row 4 starts nothing and gives "-", but it adds the share-code dialog that the next
        // line finds.
        assertEquals("https://example.invalid/f UserManger Cache MyShare - AccountProof SingleFragment Settings Juhuasuan SingleFragment CustomerServiceDialog",
                rows(m, R.id.mMyRecyclerVIew, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10));
        assertNotNull(m.tabs[1].getChildFragmentManager().findFragmentByTag("inputShareCodeDialog"));
        // Closing hides the bottom view, as the GONE check shows.
        click(m, R.id.ic_close);
        assertEquals(View.GONE, m.findViewById(R.id.iv_bottom).getVisibility());
        // As a guest, the sign tap leads to the login screen instead of signing.
        assertEquals("LoginKm", clicks(m, R.id.tv_sign));
        // No extra fields are needed for the seeded user to sign.
        member();
        click(m, R.id.tv_sign);
        assertEquals("签到成功", toast());
        // The second cell of the week grid is selected, matching index 1 set in the stored week
        // below.
        assertTrue(list(m, R.id.grid_view).getChildAt(1).isSelected());
        // A second sign on the same day only toasts that today is already signed.
        click(m, R.id.tv_sign);
        // The week signed is the member's own, not the launcher's guest's.
        assertEquals("今日已签到 [0,1,0,0,0,0,0] [0,0,0,0,0,0,0]", toast() + " " + user().get("sign") + " " + server.user("t10002").get("sign"));
    }

    @Test
    public void memberHeaderBannerAndEvents() {
        // Values pass through Gson, so the carousel list of maps becomes a JSON array of objects
        // on the seeded user.
        member("sex", 2, "is_vip", 1, "expire_time", "2027-01-01", "adv_carousel", List.of(Map.of("url", "https://ad.example.invalid/1")));
        Activity m = mine();
        assertEquals("游客10001 无限观影 立即续费 会员至:2027-01-01到期", txt(m, R.id.tv_nick, R.id.tv_watch_count, R.id.tv_btn_now_open_vip, R.id.tv_expire_date));
        // The banner's first page holds a view whose tap starts a data-only intent, so started()
        // returns the ad URL.
        assertEquals("https://ad.example.invalid/1", started(((ViewGroup) ((ViewGroup) m.findViewById(R.id.mine_banner)).getChildAt(0)).getChildAt(0)));
        open(MoviesDetailActivity.class, "movieId", "3");
        // After a detail page for movie 3 is opened, the cached user info reports
        // re_today_view_times as "2".
        assertEquals("2", PlayerApplication.Companion.getUserInfo().getRe_today_view_times());
        // Deposits are made on the game's web pages; a paid AI recharge has the tab load the amounts again.
        user().addProperty("amount", "12.5");
        user().addProperty("freeMoney", "3");
        server.paid = true;
        // The chain runs from the place tab through its more menu to the recharge dialog, then
        // confirms.
        click(tapTo(tapTo(launch(R.id.tab_place), R.id.tv_more), R.id.tv_recharge), R.id.btn_confirm);
        // The stored "12.5" and "3" come back on the Mine tab as 12.50 and 3.00.
        assertEquals("12.50 3.00", txt(m, R.id.tv_wallet_money, R.id.tv_game_gold));
    }

    @Test
    public void messageDotUntilTheMessageListsAreRead() {
        MainActivity m = mine();
        // Read before any message list is opened, while the dot is still shown.
        String dots = dot(m);
        list(m, R.id.topRecyclerView).getChildAt(2).performClick();
        // The recorded intent is built into a real MessageCenterActivity so its setup runs; a
        // start on its own only leaves a record in the shadow.
        Robolectric.buildActivity(MessageCenterActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // dot() puts a space only after VISIBLE, so the two reads join as "VISIBLE INVISIBLE".
        assertEquals("VISIBLE INVISIBLE", dots + dot(m));
    }

    @Test
    public void accountDialogShowsTheGuestSessionUntilSavedOrClosed() {
        AccountDialog d = accountDialog();
        JsonObject guest = user();
        // The dialog shows the guest's stored account and password, and the proof screen checked
        // next shows the same two lines.
        String shown = "登录账号：" + guest.get("account").getAsString() + " 登录密码：" + guest.get("password").getAsString();
        // 8 is View.GONE, so a guest gets no close button.
        assertEquals(shown + " 8", d.nameText.getText() + " " + d.passwordText.getText() + " " + d.closeButton.getVisibility());
        assertEquals(shown, txt(open(com.ralrenia.cache.ui.page.mine.user.AccountProofActivity.class), R.id.tv_login_name, R.id.tv_login_pwd));
        // Signed in, the dialog may be closed; it comes back until saved.
        signIn();
        (d = accountDialog()).closeButton.performClick();
        // Settling lets the dismissal commit before isAdded is checked.
        settle();
        assertFalse(d.isAdded());
        (d = accountDialog()).saveButton.performClick();
        // After saving, a fresh launch finds no accountDialog fragment, so the dialog does not
        // come back.
        settle();
        assertTrue(!d.isAdded() && accountDialog() == null);
    }

    @Test
    public void userManagerRowsAndLogout() throws Exception {
        member("is_vip", 1);
        MainActivity m = mine();
        UserMangerActivity a = tapTo(m, R.id.tv_nick);
        // An empty nickname opens HintDialog1Btn instead of saving.
        assertEquals("HintDialog1Btn", nickname(a, ""));
        nickname(a, "新名字");
        click(a, R.id.rl_sex);
        // Item 1 of the sex dialog is chosen; opening it again only toasts that sex may be changed
        // once.
        shadowOf((AlertDialog) a.sexDialog).clickOnItem(1);
        settle();
        click(a, R.id.rl_sex);
        assertEquals("性别只能修改一次 新名字 女", toast() + " " + txt(a, R.id.tv_modify_nick_name, R.id.tv_modify_sex));
        LocalMedia media = new LocalMedia();
        // A real temp file gives the crop path a name, and the server stores the upload under that
        // name.
        media.setCutPath(java.io.File.createTempFile("avatar", ".png").getPath());
        // Runs once for each of the two items of the avatar chooser, and clears avatar first so
        // each pass must upload again.
        for (int item = 0; item < 2; item++) {
            user().addProperty("avatar", "");
            click(a, R.id.rl_avatar);
            // A second of idle lets the chooser dialog show before it is looked up.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
            com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
            // The selector's result listener was just called with the one cropped media, as if
            // picking had finished.
            settle();
            // nick_name prints with quotes because JsonElement.toString writes JSON; sex 2 is what
            // item 1 stored.
            assertEquals("\"新名字\" 2 " + server.baseUrl() + "uploads/10001/" + new java.io.File(media.getCutPath()).getName(), user().get("nick_name") + " " + user().get("sex") + " " + user().get("avatar").getAsString());
        }
        assertEquals("BindPhone", clicks(a, R.id.rl_bind_phone));
        // A bound mobile number lets the password screen and its forgot-password path go on.
        user().addProperty("mobile", "13800000000");
        Activity p = tapTo(a, R.id.rl_modify_pwd);
        type(p, R.id.et_set_account_pwd_old, "pw10001");
        type(p, R.id.et_set_account_pwd_new, "pw20002");
        type(p, R.id.et_set_account_pwd_confirm, "pw20002");
        click(p, R.id.btn_confirm);
        assertEquals("pw20002", user().get("password").getAsString());
        // CryptoUtil's lastClick is zeroed before the forgot-password taps, as ClickUtils' is in
        // reset.
        org.robolectric.util.ReflectionHelpers.setStaticField(crypto.CryptoUtil.class, "lastClick", 0L);
        // Pending starts are dropped so tapTo returns the forgot-password screen and not an
        // earlier queued activity.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Activity f = tapTo(p, R.id.tv_forget_pwd);
        type(f, R.id.et_number, "13800000000");
        click(f, R.id.tv_send_code);
        type(f, R.id.et_set_account_pwd_new, "pw30003");
        type(f, R.id.et_set_account_pwd_confirm, "pw30003");
        // The server keeps each sent code in misc under "sms_" plus the number, here
        // sms_13800000000.
        type(f, R.id.et_code, db.getAsJsonObject("misc").get("sms_13800000000").getAsString());
        click(f, R.id.btn_confirm);
        // The new password reaches both the server record and the app's stored password, and the
        // forgot screen closes.
        assertEquals("pw30003 pw30003 true", user().get("password").getAsString() + " " + com.ralrenia.cache.base.BaseApp.getPassword() + " " + f.isFinishing());
        click(a, R.id.tv_copy_id);
        click(a, R.id.rl_clear_cache);
        assertEquals("10001 清除成功！", clip() + " " + toast());
        click(a, R.id.tv_logout);
        ((AlertDialog) a.logoutDialog).getButton(-1).performClick();
        // Button -1 above is DialogInterface.BUTTON_POSITIVE; three seconds of idle let the logout
        // finish.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After logout the app holds guest token t10002, the login prompt is visible again (0),
        // and the user screen closes.
        assertEquals("t10002 0 true", app.util.MiscUtils.auth.getToken() + " " + m.findViewById(R.id.tv_login_tip).getVisibility() + " " + a.isFinishing());
        // The phone's account signs in with the password it was given.
        signIn(tapTo(m, R.id.tv_login_tip), "pw30003");
        // t10001 is the seeded user's token, so the reset password was accepted on sign-in.
        assertEquals("t10001", app.util.MiscUtils.auth.getToken());
    }

    @Test
    public void userVipRulesAndDebugTaps() {
        member("mobile", "13800000000", "sex", 1);
        UserMangerActivity a = tapTo(mine(), R.id.tv_nick);
        // Without VIP, the rename, bind-phone and logout taps start nothing, show no logout dialog
        // and add no rename dialog.
        assertEquals("- - - false null", clicks(a, R.id.rl_nick_name, R.id.rl_bind_phone, R.id.tv_logout) + " " + a.logoutDialog.isShowing() + " " + a.getSupportFragmentManager().findFragmentByTag("ModifyNicknameDialog"));
        // The last toast after the loop reads the number of title taps.
        for (int i = 0; i < 20; i++) {
            click(a, R.id.toolbar_title);
        }
        // After the twentieth tap the app has switched to guest 10002 with that guest's token and
        // account, and the screen closes.
        assertEquals("20 10002 t10002 guest10002 true", toast() + " " + PlayerApplication.Companion.getUserInfo().getUserId() + " " + app.util.MiscUtils.auth.getToken() + " " + com.ralrenia.cache.base.BaseApp.getAccount() + " " + a.isFinishing());
    }

    @Test
    public void walletRechargeAndWithdraw() {
        Activity a = tapTo(mine(), R.id.ll_game);
        // The recharge tap also stores page_source "4" in shared preferences.
        assertEquals("Recharge 4", clicks(a, R.id.tv_recharge) + " " + SPUtils.getInstance().getString("page_source"));
        click(a, R.id.tv_withdraw);
        // Without a phone, withdraw shows a TipDialog, and cancelling only dismisses it.
        TipDialog tip = (TipDialog) ShadowDialog.getLatestDialog();
        tip.cancelText.performClick();
        assertFalse(tip.isShowing());
        click(a, R.id.tv_withdraw);
        // The second TipDialog's confirm leads to BindPhone.
        assertEquals("BindPhone", started(((TipDialog) ShadowDialog.getLatestDialog()).confirmText));
        user().addProperty("mobile", "13800000000");
        // The guest sees only its own cards: none, then the one it adds; the seeded user's card stays.
        ViewGroup cards = (ViewGroup) ((ViewGroup) tapTo(a, R.id.tv_withdraw).findViewById(R.id.banner)).getChildAt(0);
        // The banner's first child is the cards ViewPager, and its first page carries the add
        // button.
        Activity add = tapTo(cards.getChildAt(0).findViewById(R.id.iv_add));
        type(add, R.id.et_real_name, "张三");
        type(add, R.id.et_bank_no, "6222333344445555");
        click(add, R.id.btn_add);
        cards = (ViewGroup) ((ViewGroup) tapTo(a, R.id.tv_withdraw).findViewById(R.id.banner)).getChildAt(0);
        // The added card is on the first page, and the pager holds two pages.
        assertEquals("6222333344445555 2", text(cards.getChildAt(0), R.id.tv_bank_num) + " " + ((androidx.viewpager.widget.ViewPager) cards).getAdapter().getCount());
        cards.getChildAt(0).findViewById(R.id.iv_del).performClick();
        settle();
        // Deleting leaves one page, and the misc cards array keeps one card.
        assertEquals("1 1", ((androidx.viewpager.widget.ViewPager) cards).getAdapter().getCount() + " " + db.getAsJsonObject("misc").getAsJsonArray("cards").size());
    }

    @Test
    public void shareCodeInvitesSaveCopy() {
        MainActivity m = mine();
        // Tapping row 4 only adds the share-code dialog, whose view is taken from the tab's child
        // fragments.
        rows(m, R.id.mMyRecyclerVIew, 4);
        View code = m.tabs[1].getChildFragmentManager().findFragmentByTag("inputShareCodeDialog").getView();
        String done = "";
        // The launcher's guest binds the seeded user's code; that user's pages show their own codes and invitees.
        for (String typed : List.of("X0", "K10001")) {
            ((EditText) code.findViewById(R.id.et_code)).setText(typed);
            // "X0" is refused as unknown, and K10001 binds.
            code.findViewById(R.id.tv_confirm).performClick();
            settle();
            done += toast() + " ";
        }
        member();
        // The share dialog saves the QR code (then closes) on the member's page and copies on the AI one, as each top button does.
        for (AIMyShareActivity a : List.<AIMyShareActivity>of(tapRow(m, R.id.mMyRecyclerVIew, 3), tapRow(tapTo(launch(R.id.tab_place), R.id.tv_more), R.id.rv_menu, 3))) {
            // The same steps run on the member's share page (row 3 of the Mine list) and on the AI
            // share page (row 3 of the place tab's more menu).
            click(a, R.id.tv_share);
            // Appends the code, the number of history rows and whether the dialog shows, with no
            // separators.
            done += txt(a, R.id.tv_share_code) + count(a, R.id.rv_share_history) + a.shareDialog.isShowing();
            // MyShareActivity takes tv_confirm, which saves and closes; the AI page takes
            // tv_cancel, which copies and stays open.
            a.shareDialog.findViewById(a instanceof MyShareActivity ? R.id.tv_confirm : R.id.tv_cancel).performClick();
            done += toast() + a.shareDialog.isShowing();
            click(a, R.id.btnAction);
            done += toast() + " ";
        }
        // Read in order: K10001, 2 rows, shown, saved, closed; then A10001, 1 row, shown, copied,
        // still shown. The clipboard then holds the AI code and its link.
        assertEquals("邀请码不存在 绑定成功 K100012true已保存到相册false已保存到相册 A100011true复制成功true复制成功 A10001 https://example.invalid/ai/s/A10001", done + clip());
    }

    // The scan stand-in reads the account code that the Mine tab's account dialog draws, saved as a picture.
    @Test
    public void scanLogin() {
        // Launching straight on the Mine tab as a guest adds the account dialog whose QR image is
        // read next.
        MainActivity m = launch(R.id.tab_mine);
        // The QR bitmap is written to PNG, lossless whatever the quality, so the scan screen
        // decodes the same image.
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        ((android.graphics.drawable.BitmapDrawable) ((AccountDialog) m.tabs[1].getChildFragmentManager().findFragmentByTag("accountDialog")).qrcodeImage.getDrawable())
                .getBitmap().compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        // The login screen is opened first, then the scan screen from it.
        Activity login = tapTo(m, R.id.tv_login_tip), a = tapTo(login, R.id.tv_scan);
        android.net.Uri photo = android.net.Uri.parse("content://photos/code");
        // The content resolver returns the PNG bytes for this URI, as a gallery pick would.
        shadowOf(a.getContentResolver()).registerInputStreamSupplier(photo, () -> new java.io.ByteArrayInputStream(png.toByteArray()));
        // The scan screen gets RESULT_OK for the intent it started, carrying the photo URI.
        shadowOf(a).receiveResult(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Activity.RESULT_OK, new android.content.Intent().setData(photo));
        settle();
        // The scan screen's result code is passed back to the login screen as its ScanActivity
        // result.
        shadowOf(login).receiveResult(new android.content.Intent(login, ScanActivity.class), shadowOf(a).getResultCode(), null);
        // -1 is RESULT_OK; the decoded account signs in with token t10002 and both screens close.
        assertEquals("t10002 false -1 true true", app.util.MiscUtils.auth.getToken() + " " + PlayerApplication.instance.isNotLogin() + " " + shadowOf(a).getResultCode() + " " + a.isFinishing() + " " + login.isFinishing());
    }

    @Test
    public void groupListenersOfOtherScreens() {
        // Three screens share one string: the register link, the history button, and the place
        // tab's config entry.
        assertEquals("RegisterBY BrowseHistory 10000", clicks(open(com.ralrenia.cache.ui.page.login.LoginBYActivity.class), R.id.tv_register) + " " + clicks(function(), R.id.tv_history)
                + " " + clicks(launch(R.id.tab_place), R.id.tv_config));
        Activity a = open(LocalVideoPlayActivity.class, "path", "/v");
        // Fullscreen sets the requested orientation to 0, SCREEN_ORIENTATION_LANDSCAPE.
        click(a, R.id.iv_fullscreen);
        // The first flash-sale row's buy tap toasts that the order is unpaid.
        click(tapRow(mineRow("限时秒杀"), R.id.recyclerView, 0), R.id.tv_buy);
        assertEquals("0 订单未支付", a.getRequestedOrientation() + " " + toast());
        click(a = open(com.ralrenia.cache.ui.page.vip.RechargeActivity.class), R.id.iv_back);
        assertTrue(a.isFinishing());
    }

    // The account proof's account line opens the rename screen, which checks the names in turn.
    @Test
    public void renameAccountFromItsProof() {
        // Row 5 opens the account proof screen, and its account line leads to rename.
        Activity a = tapTo(tapRow(mine(), R.id.mMyRecyclerVIew, 5), R.id.tv_login_name);
        String toasts = "";
        // Each old and new pair is tried in order; only the last passes every check.
        for (String[] names : new String[][]{{"", "neo"}, {"guest1", "neo"}, {"guest10002", ""}, {"guest10002", "guest10002"}, {"guest10002", "neo"}}) {
            type(a, R.id.et_account_old, names[0]);
            type(a, R.id.et_account_new, names[1]);
            click(a, R.id.btn_confirm);
            toasts += toast() + " ";
        }
        // The toasts run: old name empty, old name wrong, new name empty, both names alike,
        // success. The account then reads neo in both the server and BaseApp.
        assertEquals("请输入原用户名 原用户名输入有误 请输入新用户名 两次输入用户名一致，不需要修改！ 修改成功 neo neo true",
                toasts + user().get("account").getAsString() + " " + com.ralrenia.cache.base.BaseApp.getAccount() + " " + a.isFinishing());
    }

    @Test
    public void settingsTapsAndCacheRows() {
        var s = open(SettingsActivity.class);
        for (int i = 0; i < 20; i++) {
            click(s, R.id.tv_version);
            click(s, R.id.toolbar_title);
        }
        // After the taps the info and debug lines are filled and ll_debug is visible (0); the
        // second channel line reads null.
        assertEquals("渠道号：official\n友盟渠道号：null 渠道号：official\n域名：" + config.AppConfig.getDomain() + " 0",
                txt(s, R.id.tv_info, R.id.tv_debug) + " " + s.findViewById(R.id.ll_debug).getVisibility());
        // Aria is initialized so a download record can be saved and then listed by CacheActivity.
        com.arialyy.aria.core.Aria.init(RuntimeEnvironment.getApplication());
        var d = new com.arialyy.aria.core.download.DownloadEntity();
        d.setUrl("https://v.example.invalid/1.mp4");
        d.setFilePath("/v/1.mp4");
        // State 1 and a JSON string with id and title give the record the cache list shows.
        d.setState(1);
        d.setStr("{id:'1',title:'片名'}");
        d.save();
        var c = open(CacheActivity.class);
        // Tapping the cached row plays it in LocalVideoPlay.
        assertEquals("LocalVideoPlay", rows(c, R.id.recyclerView, 0));
        click(c, R.id.btnAction);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After btnAction and a second of idle, a row tap starts nothing, select-all is checked
        // and its label reads cancel-all.
        assertEquals("- true 取消全选", rows(c, R.id.recyclerView, 0) + " " + c.cbSelectAll.isChecked() + " " + c.cbSelectAll.getText());
    }

    /**
     * Launches the main activity, shows tab 1 (whose fragment is tabs[1]) and settles so its
     * fragments and data load before any read.
     */
    private MainActivity mine() {
        MainActivity m = launch();
        m.show(1);
        settle();
        return m;
    }

    /**
     * Each call launches a new main activity; null means that launch added no account dialog.
     */
    private AccountDialog accountDialog() {
        return (AccountDialog) mine().tabs[1].getChildFragmentManager().findFragmentByTag("accountDialog");
    }

    // The seeded user, with these fields, signs in from the launcher.
    private void member(Object... fields) {
        // Fields alternate name and value; an odd count throws when the missing value is read.
        for (int i = 0; i < fields.length; i += 2) {
            // Each value goes through Gson's toJsonTree, so strings, numbers and lists become
            // JSON, and an existing key is replaced.
            db.getAsJsonObject("user").add((String) fields[i], new Gson().toJsonTree(fields[i + 1]));
        }
        signIn();
    }

    /**
     * Returns the short name of the activity the confirm tap started, or "-".
     */
    private static String nickname(UserMangerActivity a, String name) {
        click(a, R.id.rl_nick_name);
        ModifyNicknameDialog d = (ModifyNicknameDialog) a.getSupportFragmentManager().findFragmentByTag("ModifyNicknameDialog");
        ((EditText) d.findViewById(R.id.et_modify_nick_name)).setText(name);
        return started(d.findViewById(R.id.tv_confirm));
    }

    private static String dot(MainActivity m) {
        // A second of idle lets the dot's update run before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // GONE has no entry in the map, so it reads as null.
        return Map.of(View.VISIBLE, "VISIBLE ", View.INVISIBLE, "INVISIBLE").get(list(m, R.id.topRecyclerView).getChildAt(2).findViewById(R.id.iv_dot).getVisibility());
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String clip() {
        // "" + turns a null clip into "null".
        return "" + ((android.text.ClipboardManager) RuntimeEnvironment.getApplication().getSystemService("clipboard")).getText();
    }

    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    private static int count(Activity a, int id) {
        return list(a, id).getAdapter().getItemCount();
    }

    private static String each(IntFunction<Object> f, int... ids) {
        // Results are joined with single spaces, and a null result becomes "null".
        return String.join(" ", Arrays.stream(ids).mapToObj(id -> "" + f.apply(id)).toArray(String[]::new));
    }

    private static String txt(Activity a, int... ids) {
        // Reads through the content root, so text can find each id under it.
        return each(id -> text(a.findViewById(android.R.id.content), id), ids);
    }

    private static String clicks(Activity a, int... ids) {
        return each(id -> started(a.findViewById(id)), ids);
    }

    private static String rows(Activity a, int list, int... rows) {
        // The numbers are child indexes of the laid-out list, not adapter positions.
        return each(row -> started(list(a, list).getChildAt(row)), rows);
    }

    private static String started(View v) {
        v.performClick();
        settle();
        return started();
    }

    private static String started() {
        var n = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // No start gives "-", an intent with no component gives its data string, and otherwise the
        // package and "Activity" are cut out: com.ralrenia.cache.ui.page.mine.MyVipActivity gives
        // MyVip.
        return n == null ? "-" : n.getComponent() == null ? n.getDataString() : n.getComponent().getClassName().replaceAll(".*\\.|Activity", "");
    }
}
