package javagroups;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.*;
import android.widget.EditText;

import androidx.activity.e_2;
import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.activity.SingleFragmentActivity;
import com.ralrenia.cache.bean.ConfigEntity;
import com.ralrenia.cache.dialog.VipPayTipsDialog;
import com.ralrenia.cache.dialog.base.CommonDialog;
import com.ralrenia.cache.ui.ai.main.face.*;
import com.ralrenia.cache.ui.ai.main.prirerio.AIPrirerioFragment;
import com.ralrenia.cache.ui.ai.place.AIPlaceFragment;
import com.ralrenia.cache.ui.page.activity.*;
import com.ralrenia.cache.ui.page.dialogAct.CustomerServiceDialogActivity;
import com.ralrenia.cache.ui.page.games.*;
import com.ralrenia.cache.ui.page.login.*;
import com.ralrenia.cache.ui.page.mine.*;
import com.ralrenia.cache.ui.page.mine.user.BindPhoneActivity;
import com.ralrenia.cache.ui.page.seckill.SeckillDetailActivity;
import com.ralrenia.cache.ui.page.shortVideo.ShortVideoFragment;
import com.ralrenia.cache.ui.page.vip.*;
import com.ralrenia.cache.ui.page.withdraw.*;
import com.tdmomoowi.nkbofcebbjqtdfjwogojbfdfjabloebmcceec.R;

import aidialog.CaptchaDialog;
import aitips.AiTipsDialog;
import app.ui.comment.*;
import callback.ShareHandler;
import dialogs.*;
import entry.EntryView;
import overlay.OverlayController;
import panel.SelectorView;
import purse.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import server.ApiServer;
import support.Screens;

@RunWith(RobolectricTestRunner.class)
public class JavaGroupsTest {

    private static final String G = "https://game.example.invalid/?token=t10001&page=";
    private ApiServer server;
    private Activity a;

    @Before
    public void serve() throws Exception {
        server = Screens.serve();
        PlayerApplication.instance.setUserInfo(null);
    }

    @Test
    public void loginChecksFieldsThenSignsIn() {
        open(LoginKmActivity.class);
        assertEquals("请输入账号 请输入密码 账号或密码错误", form(R.id.btn_login, R.id.et_user_name, "guest10001", R.id.et_pwd, "x"));
        form(R.id.btn_login, R.id.et_pwd, "pw10001");
        assertTrue(a.isFinishing() && !PlayerApplication.instance.isNotLogin());
    }

    @Test
    public void registerAndBindPhoneCheckFieldsThenSend() {
        open(RegisterBYActivity.class);
        assertEquals("请输入账号 请输入密码 两次输入密码不一致 注册成功", form(R.id.btn_login, R.id.et_user_name, "neo", R.id.et_pwd, "p1", R.id.et_pwd2, "p1"));
        assertEquals("neo", server.db.getAsJsonObject("user").get("account").getAsString());
        open(BindPhoneActivity.class);
        assertEquals("手机号不能为空 手机号格式不正确 验证码已发送", form(R.id.tv_send_code, R.id.et_number, "1381234", R.id.et_number, "13812345678"));
        form(R.id.btn_bind, R.id.et_code, "1234");
        assertEquals("\"13812345678\"", server.db.getAsJsonObject("user").get("mobile").toString());
    }

    @Test
    public void gamesOpenPurseBetDepositAndRecords() {
        fragment(HomeGamesFragment.class);
        click(R.id.tv_register);
        assertEquals("0", Screens.text(a.getWindow().getDecorView(), R.id.tv_balance));
        assertEquals(G + "bet", web(R.id.tv_bet));
        click(R.id.tv_purse);
        assertEquals("0", next().getStringExtra("availableMoney"));
        open(GamePurseActivity.class, "availableMoney", "5");
        assertEquals(G + "transaciton", web(R.id.tv_records));
        click(R.id.tv_recharge);
        assertEquals(G + "myDeposit", tap(ShadowDialog.getLatestDialog(), R.id.tv_confirm).getDataString());
        open(GameWalletActivity.class);
        server.db.getAsJsonObject("mine").addProperty("freeMoney", "300");
        click(R.id.tv_transfer);
        assertEquals("300", Screens.text(a.getWindow().getDecorView(), R.id.tv_balance));
        assertEquals(G + "transaciton", web(R.id.tv_records));
        open(WithdrawActivity.class);
        click(R.id.tv_all);
        assertEquals("300", ((EditText) a.findViewById(R.id.et_money)).getText().toString());
    }

    @Test
    public void aiScreensPickPhotosOrderAndOpenCreations() throws Exception {
        fragment(AIFaceFragment.class);
        assertEquals(3, next(R.id.tv_records).getIntExtra("position", 0));
        click(R.id.rb_video);
        assertEquals(2, next(R.id.tv_records).getIntExtra("position", 0));
        fragment(AIPlaceFragment.class);
        assertEquals(0, next(R.id.tv_creation).getIntExtra("position", 9));
        click(R.id.tv_share_code);
        assertNotNull(((FragmentActivity) a).getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentByTag("inputShareCodeDialog"));
        fragment(AIPrirerioFragment.class);
        ((EditText) a.findViewById(R.id.et_keyword)).setText("古风");
        click(R.id.iv_search);
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rv_template)).getAdapter().getItemCount());
        assertEquals("请先选择照片", form(R.id.tv_submit));
        assertEquals(Intent.ACTION_GET_CONTENT, next(R.id.iv_photo).getAction());
        for (Class<? extends Activity> c : new Class[]{AITempImageActivity.class, AITempVideoActivity.class, AITempSelfActivity.class}) {
            open(c);
            assertEquals("请先选择照片", form(R.id.tv_submit));
            Intent pick = next(R.id.iv_photo);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            Uri photo = Uri.parse("content://photos/" + c.getSimpleName());
            shadowOf(a.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(png.toByteArray()));
            shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
            assertEquals("AI余额不足，请先充值", form(R.id.tv_submit));
            server.db.getAsJsonObject("aiUser").addProperty("balance", "1");
            assertEquals("提交成功", form(R.id.tv_submit));
        }
        click(R.id.iv_template);
        assertEquals("AI余额不足，请先充值", form(R.id.tv_submit));
        server.db.getAsJsonObject("aiUser").addProperty("balance", 1);
        assertEquals(4, next(R.id.tv_submit).getIntExtra("position", 0));
    }

    @Test
    public void dialogButtonsCloseOrActAndPanelsToggle() {
        open(MyVipActivity.class);
        for (Dialog d : new Dialog[]{new CommonDialog(a, "m"), new SimpleTipsDialog(a, "m"), new AiTipsDialog(a, "m"), new PurseTipsDialog(a, "m"), new MessageDialog(a, "m")}) {
            d.show();
            assertFalse(tap(d, R.id.tv_confirm) == null && d.isShowing());
        }
        for (Dialog d : new Dialog[]{new PromptDialog(a, "m"), new TipDialog(a, "t", "m")}) {
            d.show();
            tap(d, R.id.tv_cancel);
            assertFalse(d.isShowing());
        }
        for (androidx.fragment.app.DialogFragment f : new androidx.fragment.app.DialogFragment[]{new NoticeDialogFragment(), new PromptDialogFragment(), new InfoDialog(), new InfoBottomSheet()}) {
            Bundle args = new Bundle();
            args.putString("message", "m");
            f.setArguments(args);
            f.show(((FragmentActivity) a).getSupportFragmentManager(), "f");
            Screens.settle();
            tap(f.getDialog(), R.id.tv_confirm);
            assertFalse(f.isAdded());
        }
        VipPayTipsDialog vip = new VipPayTipsDialog(a, "m");
        assertTrue(tap(vip, R.id.tv_confirm).getComponent().getClassName().endsWith("MyVipActivity"));
        vip.show();
        vip.listener = vip::dismiss;
        tap(vip, R.id.tv_confirm);
        assertFalse(vip.isShowing());
        RevealPanel reveal = new RevealPanel(a, "m");
        tap(reveal, R.id.tv_confirm);
        assertEquals(View.VISIBLE, reveal.hiddenView.getVisibility());
        String[] saved = {null};
        tap(new ShareDialog(a, "m", new ShareHandler() {
            public void handle(String s) {
                saved[0] = s;
            }

            public void onCopy(String s) {
            }
        }), R.id.tv_confirm);
        assertEquals("保存二维码", saved[0]);
        CaptchaDialog captcha = new CaptchaDialog(a, a);
        View image = ((ViewGroup) captcha.findViewById(android.R.id.content)).getChildAt(0);
        image.performClick();
        Screens.settle();
        assertEquals("https://img.example.invalid/captcha.png", ReflectionHelpers.getField(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag), "model"));
        SelectorView selector = new SelectorView(a, null);
        selector.performClick();
        assertTrue(selector.isSelected());
        View v = new View(a);
        OverlayController overlay = new OverlayController(v, "https://x.example.invalid/");
        v.performClick();
        v.performClick();
        assertEquals("https://x.example.invalid/", next().getDataString());
        assertTrue(next() == null && v.getVisibility() == View.GONE);
        new e_2(12, new Gson().fromJson(server.db.get("config"), ConfigEntity.class)).run();
        new EntryView(v).container.performClick();
        assertEquals("https://example.invalid/site?from=app", next().getDataString());
        new PurseConfirmDialog(a, "m", a::finish).confirmText.performClick();
        click(R.id.iv_back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void otherScreensBackLinksListsAndGuards() {
        open(WelfareCenterActivity.class);
        server.db.getAsJsonObject("misc").getAsJsonArray("promos").remove(0);
        click(R.id.btnAction);
        assertEquals(1, count());
        ((RecyclerView) a.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        assertEquals("周末返利", next().getStringExtra("title"));
        open(BankChoseActivity.class);
        ((EditText) a.findViewById(R.id.et_search)).setText("中国");
        click(R.id.btnAction);
        assertEquals(2, count());
        new e_2(12, new Gson().fromJson(server.db.get("config"), ConfigEntity.class)).run();
        open(RechargeActivity.class);
        assertEquals("10000", next(R.id.tv_content).getDataString());
        open(MySheetFolderActivityV2.class);
        click(R.id.tvDelete);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        for (Class<? extends Activity> c : new Class[]{ExchangeCenterActivity.class, SeckillDetailActivity.class}) {
            open(c);
            click(R.id.iv_back);
            assertTrue(a.isFinishing());
        }
        open(CustomerServiceDialogActivity.class);
        a.findViewById(android.R.id.content).dispatchTouchEvent(MotionEvent.obtain(0, 0, 0, 1, 1, 0));
        assertTrue(a.isFinishing());
        fragment(ShortVideoFragment.class);
        click(R.id.iv_back);
        assertTrue(a.isFinishing());
    }

    private void open(Class<? extends Activity> c, Object... extras) {
        a = Screens.open(c, extras);
    }

    private void fragment(Class<?> c) {
        open(SingleFragmentActivity.class, "fragment", c.getName());
    }

    private int count() {
        return ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private Intent next(int id) {
        click(id);
        return next();
    }

    private String web(int id) {
        return next(id).getDataString();
    }

    private Intent tap(Dialog d, int id) {
        d.findViewById(id).performClick();
        Screens.settle();
        return next();
    }

    private void click(int id) {
        Screens.click(a, id);
    }

    /** Taps the button, then after each (field, text) typed taps it again; the toasts, space-joined. */
    private String form(int button, Object... steps) {
        click(button);
        String toasts = Screens.toast();
        for (int i = 0; i < steps.length; i += 2) {
            ((EditText) a.findViewById((int) steps[i])).setText((String) steps[i + 1]);
            click(button);
            toasts += " " + Screens.toast();
        }
        return toasts;
    }
}
