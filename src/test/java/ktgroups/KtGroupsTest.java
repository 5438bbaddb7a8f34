/*
 * Robolectric tests open screens through static Screens helpers, tap views and check which screen,
 * link or toast follows. The field a holds the current screen; press, row and txt look ids up in
 * it, and tests reassign it whenever a tap opens another screen. tap is the core step: click,
 * settle, then return the next Intent Robolectric recorded as started, or null. Seeded db values,
 * for example freeMoney, are written before the screen that reads them opens.
 */
package ktgroups;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static support.Screens.*;

import android.content.Intent;
import android.view.*;
import android.widget.EditText;

import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;

import com.player.app.R;
import com.ralrenia.cache.bean.VideoLocalBean;
import com.ralrenia.cache.ui.ai.place.*;
import com.ralrenia.cache.ui.page.activity.*;
import com.ralrenia.cache.ui.page.dialogAct.CustomerServiceDialogActivity;
import com.ralrenia.cache.ui.page.games.*;
import com.ralrenia.cache.ui.page.login.LoginKmSmsActivity;
import com.ralrenia.cache.ui.page.ai.AIPresenter;
import com.ralrenia.cache.ui.page.main.*;
import com.ralrenia.cache.ui.page.mine.*;
import com.ralrenia.cache.ui.page.shortVideo.ShortVideoHomeActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.concurrent.TimeUnit;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import server.ApiServer;
import support.Screens;

@RunWith(RobolectricTestRunner.class)
public class KtGroupsTest {
    private ApiServer server;
    /**
     * Reassigned after each navigation; press, row and txt look ids up only in this screen.
     */
    private FragmentActivity a;

    @Before
    public void serve() throws Exception {
        server = Screens.serve();
    }

    @Test
    public void walletAndRedeem() {
        MainActivity m = launch(R.id.tab_mine);
        user().addProperty("freeMoney", "300");
        // tapTo opens the game wallet from the mine tab, which shows the seeded freeMoney.
        a = tapTo(m, R.id.ll_game);
        assertEquals("300", txt(R.id.tv_balance));
        a = open(ExchangeCenterActivity.class);
        ((EditText) a.findViewById(R.id.et_code)).setText("VIP1");
        press(R.id.tv_exchange);
        // A successful redeem toasts and empties the code field, so the joined text is the toast
        // alone.
        assertEquals("兑换成功", toast() + txt(R.id.et_code));
    }

    @Test
    public void refreshButtonsAndAiMenuRows() {
        // With the first tag group gone from the db, the refreshed hot-tag list holds one item.
        server.db.getAsJsonArray("tag_groups").remove(0);
        a = function();
        press(R.id.tv_refresh);
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.tfl_hot)).getAdapter().getItemCount());
        a = launch(R.id.tab_place);
        // As a guest the refresh tap leads to sign-in; after signIn the same button refreshes.
        signIn(tapTo(a, R.id.iv_refresh));
        press(R.id.iv_refresh);
        // The refresh caches the signed-in AI state, "ai10001", in AIPresenter.
        assertEquals("ai10001", AIPresenter.cachedState);
        a = tapTo(a, R.id.tv_more);
        String opened = "";
        // Row 4 is skipped here because it opens a dialog rather than a screen.
        for (int i : new int[]{0, 1, 2, 3, 5}) {
            opened += name(row(R.id.rv_menu, i));
        }
        assertEquals("MyVipActivityAiRechargeRecordActivityAIRecordActivityAIMyShareActivityAccountProofActivity", opened);
        row(R.id.rv_menu, 4);
        // The share-code dialog is found in the child manager of the fragment that holds the menu
        // list.
        assertNotNull(FragmentManager.findFragment(a.findViewById(R.id.rv_menu)).getChildFragmentManager().findFragmentByTag("inputShareCodeDialog"));
    }

    @Test
    public void shortVideoHomeAndAdBanners() {
        // The first row of footprint page 1 opens a screen whose follow button reads 已关注.
        a = tapTo(((ViewGroup) footprint(1).findViewById(R.id.recyclerView)).getChildAt(0));
        assertEquals("已关注", txt(R.id.btnAction));
        signIn();
        press(R.id.btnAction);
        // Once signed in, tapping the button toggles it to 关注.
        assertEquals("关注", txt(R.id.btnAction));
        server.db.getAsJsonObject("short").getAsJsonArray("videos").remove(0);
        ((ShortVideoHomeActivity) a).page = 2;
        ((SmartRefreshLayout) a.findViewById(R.id.mRefresh)).autoRefresh();
        // Three seconds of main-looper time let the refresh animation end and the list reload.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        FragmentActivity video = tapRow(a, R.id.recyclerView, 1);
        // The tapped row's data travels as a Serializable VideoLocalBean inside the "args" bundle.
        VideoLocalBean data = (VideoLocalBean) video.getIntent().getBundleExtra("args").getSerializable("data");
        // position 1 concatenated with the name of list item 1 gives "1晨跑".
        assertEquals("1晨跑", data.position + data.list.get(1).video_name);
        video.findViewById(R.id.iv_back).performClick();
        assertTrue(video.isFinishing());
        // The main tab's feed opens the hot feed and has no back button; the hot feed's screen the reverse.
        View tab = launch(R.id.tab_short).tabs[4].requireView();
        a = tapTo(tab.findViewById(R.id.tv_hot));
        String shown = "";
        for (View feed : new View[]{tab, a.getWindow().getDecorView()}) {
            shown += feed.findViewById(R.id.iv_back).getVisibility() + " " + feed.findViewById(R.id.tv_hot).getVisibility() + " ";
        }
        // 8 is View.GONE and 0 View.VISIBLE: the tab hides back and shows hot, and the hot screen
        // does the opposite.
        assertEquals("8 0 0 8 ", shown);
        press(R.id.iv_back);
        assertTrue(a.isFinishing());
        a = open(StarDetailActivity.class, "id", "1");
        // The banner's first ad opens a link whose last path segment, "ad7", matches the ad's own.
        assertEquals("ad7 ad7", ad(a, R.id.ivAds) + " " + press(R.id.ivAds).getData().getLastPathSegment());
        assertEquals("a1", ad(open(ProductDetailActivity.class, "id", "p1"), R.id.iv_adv));
    }

    @Test
    public void homeAiAndGamePages() throws Exception {
        a = open(com.ralrenia.cache.ui.page.main.ClassifyActivity.class, "type_id", "1");
        assertEquals("m1", row(R.id.recyclerView, 0).getStringExtra("movieId"));
        a = launch();
        assertEquals("101", row(R.id.recyclerView, 0).getStringExtra("movieId"));
        // Opening home records a stat in the db's movie object that mentions 推荐.
        assertTrue(server.db.getAsJsonObject("movie").get("stats").toString().contains("推荐"));
        a = tapTo(launch(R.id.tab_place), R.id.tv_self);
        assertEquals(4, press(R.id.tv_records).getIntExtra("position", 0));
        a = tapTo(launch(R.id.tab_place), R.id.tv_creation);
        press(R.id.btnAction);
        // The clearing runs on TaskUtil's one thread: a task queued after it ends after it.
        ((java.util.concurrent.ExecutorService) org.robolectric.util.ReflectionHelpers.getStaticField(app.task.TaskUtil.class, "EXECUTOR")).submit(() -> { }).get();
        Screens.settle();
        assertEquals("清除成功！", toast());
        FragmentActivity welfare = tapRow(tapTo(launch(R.id.tab_games), R.id.tv_welfare), R.id.recyclerView, 0);
        for (FragmentActivity screen : new FragmentActivity[]{welfare, open(LoginKmSmsActivity.class), mineRow("联系客服")}) {
            a = screen;
            // The customer-service screen closes with its OK button; the others close with back.
            press(screen instanceof CustomerServiceDialogActivity ? R.id.btn_ok : R.id.iv_back);
            assertTrue(a.isFinishing());
        }
        a = launch(R.id.tab_games);
        // Deposit and withdraw open game links named by their "page" query parameter.
        assertEquals("myDeposit", press(R.id.tv_deposit).getData().getQueryParameter("page"));
        a = tapTo(a, R.id.tv_purse);
        assertEquals("withDraw", press(R.id.tv_withdraw).getData().getQueryParameter("page"));
    }

    private static String ad(FragmentActivity screen, int banner) {
        // Taps the first child of the banner's first child, the first ad, and returns the opened
        // link's last path segment.
        return tap(((ViewGroup) ((ViewGroup) screen.findViewById(banner)).getChildAt(0)).getChildAt(0)).getData().getLastPathSegment();
    }

    private Intent row(int list, int i) {
        return tap(((ViewGroup) a.findViewById(list)).getChildAt(i));
    }

    private String txt(int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static Intent tap(View view) {
        view.performClick();
        settle();
        // Returns null when the tap started no screen.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private Intent press(int id) {
        return tap(a.findViewById(id));
    }

    private static String name(Intent intent) {
        // The regex drops everything up to the last dot, leaving only the class name.
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }
}
