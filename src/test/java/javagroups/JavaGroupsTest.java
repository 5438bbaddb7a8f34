/*
 * Robolectric tests drive the app's screens against an ApiServer whose JSON db the tests edit
 * before a step and read back after it. The fields a (the current screen) and in (an optional page
 * view inside it) are shared by all helpers, and open must run before them because it sets a and
 * clears in. Helpers compose one another: click taps and settles, next(id) clicks and then takes
 * the next started Intent, and form clicks repeatedly while collecting toasts. row and pull idle
 * the main looper for a fixed time instead of settling, so delayed work and refresh animations
 * finish.
 */
package javagroups;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.*;
import android.widget.EditText;

import androidx.recyclerview.widget.*;

import com.player.app.R;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.activity.SingleFragmentActivity;
import com.ralrenia.cache.base.BaseApp;
import com.ralrenia.cache.ui.page.main.MainActivity;
import com.ralrenia.cache.bean.*;
import com.ralrenia.cache.ui.ai.main.face.*;
import com.ralrenia.cache.ui.ai.main.imagine.*;
import com.ralrenia.cache.ui.ai.main.prirerio.*;
import com.ralrenia.cache.ui.ai.place.*;
import com.ralrenia.cache.ui.fragment.mine.*;
import com.ralrenia.cache.ui.page.activity.*;
import com.ralrenia.cache.ui.page.dialogAct.*;
import com.ralrenia.cache.ui.page.games.*;
import com.ralrenia.cache.ui.page.juhuasuan.*;
import com.ralrenia.cache.ui.page.login.*;
import com.ralrenia.cache.ui.page.mine.*;
import com.ralrenia.cache.ui.page.mine.user.*;
import com.ralrenia.cache.ui.page.seckill.*;
import com.ralrenia.cache.ui.page.shortVideo.*;
import com.ralrenia.cache.ui.page.vip.*;
import com.ralrenia.cache.ui.page.withdraw.*;


import java.io.ByteArrayInputStream;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import server.ApiServer;
import support.Screens;

@RunWith(RobolectricTestRunner.class)
public class JavaGroupsTest {

    /**
     * Prefix every game link is expected to start with; assertions append the page name, so the
     * bet button must open G + "bet".
     */
    private static final String G = "https://game.example.invalid/?token=t10002&page=";
    /**
     * Gives the tests the db to seed before a screen loads and to inspect after a request, e.g.
     * the stored SMS code.
     */
    private ApiServer server;
    /**
     * Only open assigns this, and every id lookup in find falls back to its window.
     */
    private Activity a;
    /**
     * When non-null, find searches this view instead of the window; open resets it, so it is set
     * after open, never before.
     */
    private View in;

    @Before
    public void serve() throws Exception {
        // The server has to exist before the welcome screen below opens, since that screen's
        // loading goes through it.
        server = Screens.serve();
        // The launcher loads the config that links read; its guest stays signed out here.
        Screens.open(com.ralrenia.cache.ui.page.main.WelComeActivity.class).finish();
    }

    @Test
    public void registerLoginAndBindPhone() {
        // Each form call taps once before typing, so it yields one more toast than field steps.
        open(RegisterBYActivity.class);
        // Trace: empty tap gives 请输入账号; with only the name, 请输入密码; with pwd but an empty pwd2, the
        // mismatch toast; with both "p1", success.
        assertEquals("请输入账号 请输入密码 两次输入密码不一致 注册成功", form(R.id.btn_login, R.id.et_user_name, "neo", R.id.et_pwd, "p1", R.id.et_pwd2, "p1"));
        open(LoginKmActivity.class);
        assertEquals("请输入账号 请输入密码 账号或密码错误", form(R.id.btn_login, R.id.et_user_name, "neo", R.id.et_pwd, "x"));
        // Same screen, so "neo" is still in the name field; only the password changes to the right
        // one.
        form(R.id.btn_login, R.id.et_pwd, "p1");
        UserInfo neo = PlayerApplication.Companion.getUserInfo();
        // A successful login finishes the login screen and leaves the app signed in.
        assertTrue(a.isFinishing() && !PlayerApplication.instance.isNotLogin());
        // The new account is the third user, hence id 10003, and the entered account and password
        // are kept in BaseApp.
        assertEquals("10003 3 neo p1", neo.getUserId() + " " + neo.getRe_today_view_times() + " " + BaseApp.getAccount() + " " + BaseApp.getPassword());
        open(BindPhoneActivity.class);
        // The 7-digit number is rejected by the format check; the 11-digit one sends a code.
        assertEquals("手机号不能为空 手机号格式不正确 验证码已发送", form(R.id.tv_send_code, R.id.et_number, "1381234", R.id.et_number, "13812345678"));
        // The server keeps each sent code in misc under "sms_" plus the number.
        String code = server.db.getAsJsonObject("misc").get("sms_13812345678").getAsString();
        // An empty code and the code with a digit appended both fail; only the exact code binds.
        assertEquals("验证码错误 验证码错误 绑定成功", form(R.id.btn_bind, R.id.et_code, code + "0", R.id.et_code, code));
        // Index 2 of users is "neo", which now carries the number, while the db's "user" object
        // keeps an empty mobile.
        assertEquals("13812345678 ", server.db.getAsJsonArray("users").get(2).getAsJsonObject().get("mobile").getAsString() + " " + server.db.getAsJsonObject("user").get("mobile").getAsString());
        open(LoginKmActivity.class);
        // Signing back in as the guest makes later steps run as user 10001.
        form(R.id.btn_login, R.id.et_user_name, "guest10001", R.id.et_pwd, "pw10001");
        assertEquals("10001 guest10001", PlayerApplication.Companion.getUserInfo().getUserId() + " " + BaseApp.getAccount());
        // Offline, the code is not asked for.
        open(BindPhoneActivity.class);
        // With no active network info the screen treats the device as offline.
        shadowOf((android.net.ConnectivityManager) a.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Removing the stored code lets a null lookup below prove no code was sent.
        server.db.getAsJsonObject("misc").remove("sms_13812345678");
        // The misc lookup returns a Java null, which string concatenation turns into "null".
        assertEquals("手机号不能为空 网络未连接，请检查网络 null", form(R.id.tv_send_code, R.id.et_number, "13812345678") + " " + server.db.getAsJsonObject("misc").get("sms_13812345678"));
    }

    @Test
    public void gamesPurseWalletAndWithdraw() {
        // launch returns the main screen already on the games tab.
        open(Screens.launch(R.id.tab_games));
        click(R.id.tv_register);
        assertEquals("0", text(R.id.tv_balance));
        // The intent's data string, not an extra, carries the game page address.
        assertEquals(G + "bet", next(R.id.tv_bet).getDataString());
        // tapTo returns the screen the tap started, which then becomes the current screen.
        open(Screens.tapTo(a, R.id.tv_purse));
        // The balance reaches the purse screen as a String extra, not a number.
        assertEquals("0", a.getIntent().getStringExtra("availableMoney"));
        assertEquals(G + "transaciton", next(R.id.tv_records).getDataString());
        click(R.id.tv_recharge);
        // Recharge shows a dialog first; its confirm button is what opens the deposit page.
        assertEquals(G + "myDeposit", tap(ShadowDialog.getLatestDialog(), R.id.tv_confirm).getDataString());
        open(GameWalletActivity.class);
        // Seeding freeMoney before the transfer tap makes the refreshed balance read 300.
        Screens.user().addProperty("freeMoney", "300");
        click(R.id.tv_transfer);
        assertEquals("300", text(R.id.tv_balance));
        assertEquals(G + "transaciton", next(R.id.tv_records).getDataString());
        // The seeded bank card is this guest's.
        server.db.getAsJsonObject("misc").getAsJsonArray("cards").get(0).getAsJsonObject().add("user_id", Screens.user().get("userId"));
        open(WithdrawActivity.class);
        // With a balance of 300, "all" fills the amount field with the whole balance.
        click(R.id.tv_all);
        String all = text(R.id.et_money);
        ((WithdrawActivity) a).balance = -1;
        click(R.id.tv_all);
        ((WithdrawActivity) a).maxAmount = -1;
        assertEquals("300 500 未获取到最大金额", all + " " + text(R.id.et_money) + " " + form(R.id.tv_all));
        // The banner shows the bank name of the card bound to this user.
        assertEquals("中国银行", Screens.text(a.findViewById(R.id.banner), R.id.tv_bank));
    }

    @Test
    public void aiScreensPickPhotosOrderAndOpenCreations() throws Exception {
        MainActivity main = Screens.launch(R.id.tab_place);
        open(main);
        in = Screens.page(main, R.id.tab_ai, R.id.vp_ai, 0);
        // On page 0 the records link opens at position 3, and at position 2 once the video type is
        // chosen.
        assertEquals(3, next(R.id.tv_records).getIntExtra("position", 0));
        click(R.id.rb_video);
        assertEquals(2, next(R.id.tv_records).getIntExtra("position", 0));
        in = main.tabs[2].requireView();
        assertEquals(0, next(R.id.tv_creation).getIntExtra("position", 9));
        click(R.id.tv_share_code);
        // The share-code dialog is a fragment in that tab's child manager, not a started screen.
        assertNotNull(main.tabs[2].getChildFragmentManager().findFragmentByTag("inputShareCodeDialog"));
        in = Screens.page(main, R.id.tab_ai, R.id.vp_ai, 1);
        // Twelve tags are added; the tag list is expected to scroll so the last one, index 11, is
        // visible.
        for (int i = 0; i < 12; i++) {
            form(R.id.tv_add, R.id.et_tag, "标签标签" + i);
        }
        assertEquals(11, ((LinearLayoutManager) ((RecyclerView) in.findViewById(R.id.rv_select_tags)).getLayoutManager()).findLastVisibleItemPosition());
        assertEquals(0, next(R.id.tv_records).getIntExtra("position", 9));
        in = Screens.page(main, R.id.tab_ai, R.id.vp_ai, 2);
        // Submitting before a photo is chosen only toasts.
        assertEquals("请先选择照片", form(R.id.tv_submit));
        assertEquals(Intent.ACTION_GET_CONTENT, next(R.id.iv_photo).getAction());
        // A balance of 3 pays for the three orders the loop places.
        Screens.user().addProperty("ai_balance", "3");
        Uri photo = Uri.parse("content://photos/1");
        // Picture and video face swap (type, then 开始), then the self portrait.
        for (int[] taps : new int[][]{{R.id.rb_image, R.id.tv_start}, {R.id.rb_video, R.id.tv_start}, {R.id.rb_image, R.id.tv_self}}) {
            // The face page is looked up again on each pass because open has just replaced the
            // current screen.
            View face = Screens.page(main, R.id.tab_ai, R.id.vp_ai, 0);
            face.findViewById(taps[0]).performClick();
            open(Screens.tapTo(face.findViewById(taps[1])));
            Intent pick = next(R.id.iv_photo);
            // The picked URI needs readable content, here 4 bytes, for the screen to send it.
            shadowOf(a.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(new byte[4]));
            // Hands the picker's result back to the screen for the very Intent it started.
            shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
            order(null);
            assertEquals("提交成功", Screens.toast());
        }
        // The self portrait's template is a picture the user picks too, sent with the order.
        Uri template = Uri.parse("content://photos/2");
        shadowOf(a.getContentResolver()).registerInputStreamSupplier(template, () -> new ByteArrayInputStream(new byte[]{7}));
        shadowOf(a).receiveResult(next(R.id.iv_template), Activity.RESULT_OK, new Intent().setData(template));
        // Code "0" is rejected, so the next order can still use the balance.
        order("0");
        assertEquals("验证码错误", Screens.toast());
        // Three orders spent the balance of 3, so this one is refused.
        order(null);
        assertEquals("AI余额不足，请先充值", Screens.toast());
        Screens.user().addProperty("ai_balance", "1");
        // The successful order opens the records at position 4.
        assertEquals(4, order(null).getIntExtra("position", 0));
        com.google.gson.JsonArray orders = server.db.getAsJsonArray("aiOrders");
        // The fourth order is a self portrait; the template byte 7 is sent Base64-encoded as
        // "Bw==", and the balance of 1 drops to 0.
        assertEquals("self Bw== 0", orders.get(3).getAsJsonObject().get("type").getAsString() + " " + orders.get(3).getAsJsonObject().get("template").getAsString() + " " + Screens.user().get("ai_balance").getAsString());
    }

    // Taps 提交; in the verification dialog, taps the captcha for a new one and types the code given, or else the one the stand-in drew last, and confirms.
    private Intent order(String code) {
        click(R.id.tv_submit);
        Dialog captcha = ShadowDialog.getLatestDialog();
        View picture = captcha.findViewById(R.id.iv_captcha);
        // The captcha view's Glide model is read before and after the tap to prove a new captcha
        // was requested.
        Object first = model(picture);
        picture.performClick();
        Screens.settle();
        assertNotEquals(first, model(picture));
        ((EditText) captcha.findViewById(R.id.et_code)).setText(code != null ? code : server.db.getAsJsonObject("aiUser").get("captcha").getAsString());
        // Returns whatever screen the confirm started, or null if none.
        return tap(captcha, R.id.tv_confirm);
    }

    @Test
    public void otherScreensListsLinksAndBacks() {
        open(Screens.tapTo(Screens.launch(R.id.tab_games), R.id.tv_welfare));
        // After one promo leaves the db, the reload on btnAction shows a single row.
        server.db.getAsJsonObject("misc").getAsJsonArray("promos").remove(0);
        click(R.id.btnAction);
        assertEquals(1, count(R.id.recyclerView));
        ((RecyclerView) a.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // The first promo row opens a screen titled with the promo's name.
        assertEquals("周末返利", next().getStringExtra("title"));
        // The add-card screen stays open so the bank picked on the chooser can be checked in it.
        Activity add = Screens.open(AddBankCardActivity.class);
        open(BankChoseActivity.class);
        // Searching "中国" narrows the bank list to two.
        form(R.id.btnAction, R.id.et_search, "中国");
        assertEquals(2, count(R.id.recyclerView));
        row(a.findViewById(R.id.recyclerView), 1);
        // Choosing a bank finishes the chooser and writes the name into the add-card screen.
        assertTrue(a.isFinishing() && Screens.text(add.getWindow().getDecorView(), R.id.tv_bank).equals("中国工商银行"));
        open(RechargeActivity.class);
        // The recharge screen's content link opens with data "10000".
        assertEquals("10000", next(R.id.tv_content).getDataString());
        // The amount list is the first child of fl_money.
        RecyclerView money = (RecyclerView) ((ViewGroup) a.findViewById(R.id.fl_money)).getChildAt(0);
        row(money, 1);
        // Tapping row 1 selects it; each row shows its own benefit text.
        assertEquals("1 送￥10 送5%", ((app.ui.recharge.RechargeMoneyAdapter) money.getAdapter()).selectedIndex + " "
                + Screens.text(money.getChildAt(0), R.id.tv_benefit) + " " + Screens.text(money.getChildAt(1), R.id.tv_benefit));
        open(Screens.tapRow(Screens.mineRow("限时秒杀"), R.id.recyclerView, 0));
        // The bar listener keeps the title bar below the status bar.
        assertEquals("会员月卡 订单未支付 " + com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(a),
                text(R.id.tv_content) + " " + form(R.id.tv_buy) + " " + a.findViewById(R.id.toolbar).getPaddingTop());
        back();
        open(ExchangeCenterActivity.class);
        back();
        open(Screens.mineRow("联系客服"));
        // Action 0 is ACTION_DOWN; a touch on the content area closes the customer-service screen.
        a.findViewById(android.R.id.content).dispatchTouchEvent(MotionEvent.obtain(0, 0, 0, 1, 1, 0));
        assertTrue(a.isFinishing());
        open(Screens.mineRow("我的足迹"));
        back();
        MainActivity main = Screens.launch(R.id.tab_short);
        open(main);
        in = main.tabs[4].requireView();
        ((ShortVideoFragment) main.tabs[4]).page = 2;
        server.db.getAsJsonObject("short").getAsJsonArray("videos").remove(0);
        click(R.id.tv_refresh);
        assertEquals(3, count(R.id.recyclerView));
        // A guest signs in first.
        Screens.signIn(Screens.tapTo(find(R.id.tv_collect)));
        // Once signed in, the same tap opens the folder screen instead.
        open(Screens.tapTo(find(R.id.tv_collect)));
        assertEquals(MySheetFolderActivityV2.class, a.getClass());
        click(R.id.tvDelete);
        // Delete asks for confirmation in a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void salesPullAndPage() {
        com.google.gson.JsonArray sales = server.db.getAsJsonObject("misc").getAsJsonArray("seckill");
        open(Screens.mineRow("聚划算"));
        // shown collects "1", "2", the new title, "2", then the final "1" into "12会员季卡21".
        String shown = "" + count(R.id.recyclerView);
        pull(true);
        shown += count(R.id.recyclerView);
        open(Screens.tapRow(a, R.id.recyclerView, 0));
        // Renaming the first sale in the db shows up on the detail screen after its refresh.
        sales.get(0).getAsJsonObject().addProperty("title", "会员季卡");
        pull(false);
        shown += text(R.id.tv_content);
        open(Screens.mineRow("限时秒杀"));
        // Removing a sale is seen only after a refresh, so the count before it is still 2.
        sales.remove(1);
        shown += count(R.id.recyclerView);
        pull(false);
        assertEquals("12会员季卡21", shown + count(R.id.recyclerView));
    }

    // Pulls down (or up, to load more) and lets the listener run.
    private void pull(boolean more) {
        com.scwang.smart.refresh.layout.SmartRefreshLayout layout = a.findViewById(R.id.mRefresh);
        if (more) {
            layout.autoLoadMore();
        } else {
            layout.autoRefresh();
        }
        // Three seconds of main-looper time let the refresh or load-more animation end and its
        // listener reload.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
    }

    private void row(RecyclerView list, int i) {
        list.getChildAt(i).performClick();
        // Idling one second lets delayed work after the row tap run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    private void open(Class<? extends Activity> c, Object... extras) {
        open(Screens.open(c, extras));
    }

    private void open(Activity screen) {
        a = screen;
        in = null;
    }

    // The view in which ids are looked up: the page set in "in" when the screen shows several, else the screen.
    private View find(int id) {
        return (in == null ? a.getWindow().getDecorView() : in).findViewById(id);
    }

    private int count(int id) {
        // Uses the adapter's count, so rows not laid out still count.
        return ((RecyclerView) find(id)).getAdapter().getItemCount();
    }

    private String text(int id) {
        return ((android.widget.TextView) find(id)).getText().toString();
    }

    private Intent next() {
        // Each call takes the started Intent off Robolectric's queue, so a second call returns the
        // next one or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private Intent next(int id) {
        click(id);
        return next();
    }

    private Intent tap(Dialog d, int id) {
        d.findViewById(id).performClick();
        Screens.settle();
        return next();
    }

    private void click(int id) {
        find(id).performClick();
        Screens.settle();
    }

    private Object model(View glideTarget) {
        // Glide keeps its request target in this tag; its "model" is the image source last
        // requested for the view.
        return ReflectionHelpers.getField(glideTarget.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag), "model");
    }

    private void back() {
        click(R.id.iv_back);
        // The back button must finish the screen.
        assertTrue(a.isFinishing());
    }

    // Taps the button, then after each (field, text) typed taps it again; the toasts, space-joined.
    private String form(int button, Object... steps) {
        click(button);
        String toasts = Screens.toast();
        // steps alternate an Integer view id and a String; the result holds steps.length / 2 + 1
        // toasts.
        for (int i = 0; i < steps.length; i += 2) {
            ((EditText) find((int) steps[i])).setText((String) steps[i + 1]);
            click(button);
            toasts += " " + Screens.toast();
        }
        return toasts;
    }
}
