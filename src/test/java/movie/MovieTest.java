package movie;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.player.app.R;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.activity.SingleFragmentActivity;
import com.ralrenia.cache.bean.UserInfo;
import com.ralrenia.cache.ui.fragment.FollowVideoAuthorFragment;
import com.ralrenia.cache.ui.fragment.LikeFragment;
import com.ralrenia.cache.ui.page.main.MoviesDetailActivity;
import com.ralrenia.cache.utils.PreferenceUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import server.ApiServer;
import support.Screens;

@RunWith(RobolectricTestRunner.class)
public class MovieTest {

    private ApiServer server;
    private MoviesDetailActivity a;
    private View root;

    @Before
    public void serve() throws Exception {
        server = Screens.serve();
        PlayerApplication.instance.setUserInfo(null);
    }

    private void open(String id) {
        a = Screens.open(MoviesDetailActivity.class, "movieId", id);
        root = a.getWindow().getDecorView();
    }

    private View host(Class<?> fragment) {
        return Screens.open(SingleFragmentActivity.class, "fragment", fragment.getName()).getWindow().getDecorView();
    }

    private JsonObject db(String list, int i) {
        return (list.equals("stars") ? server.db : server.db.getAsJsonObject("movie")).getAsJsonArray(list).get(i).getAsJsonObject();
    }

    private String t(int id) {
        return Screens.text(root, id);
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static View row(View in, int list, int i) {
        Screens.settle();
        RecyclerView rv = in.findViewById(list);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Each comment row: text, ♥ when liked, likes. */
    private static String rows(View in) {
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < ((RecyclerView) in.findViewById(R.id.rv_comment)).getAdapter().getItemCount(); i++) {
            View row = row(in, R.id.rv_comment, i);
            all.append(Screens.text(row, R.id.tv_content)).append(row.findViewById(R.id.iv_like).isSelected() ? "♥" : "")
                    .append(Screens.text(row, R.id.tv_up_num)).append(' ');
        }
        return all.toString().trim();
    }

    /** Runs what a pull on the SmartRefreshLayout runs: its load-more or refresh listener. */
    private static void pull(View in, boolean more) throws Exception {
        SmartRefreshLayout l = in.findViewById(R.id.mRefresh);
        Object x = field(SmartRefreshLayout.class, more ? "mLoadMoreListener" : "mRefreshListener").get(l);
        if (more) {
            ((OnLoadMoreListener) x).onLoadMore(l);
        } else {
            ((OnRefreshListener) x).onRefresh(l);
        }
        Screens.settle();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void tap(View v) {
        v.performClick();
        Screens.settle();
    }

    private static String next() {
        Screens.settle();
        String name = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    private static void login() {
        PlayerApplication.instance.setUserInfo(new Gson().fromJson("{is_visitor:2}", UserInfo.class));
    }

    private static void send(View in, int id, String text) {
        ((EditText) in.findViewById(id)).setText(text);
        ((EditText) in.findViewById(id)).onEditorAction(4);
        Screens.settle();
    }

    @Test
    public void freeMovieRunsThePreRollAdPlaysReportsItAndEndsWithThePostRollAd() {
        open("1");
        assertEquals("晨光", t(R.id.tv_title));
        idle(2100);
        assertEquals("3s", t(R.id.tv_timer));
        idle(4000);
        assertEquals(View.GONE, a.findViewById(R.id.ad_player).getVisibility());
        assertEquals("播放中：晨光", t(R.id.video_start));
        assertEquals(1, db("list", 0).get("play_num").getAsInt());
        idle(10_000);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ad_player).getVisibility());
    }

    @Test
    public void movieEndsWithReplayATapPausesOrPlaysAndATouchHidesTheKeyboard() {
        open("3");
        idle(10_000);
        assertEquals("播放结束", t(R.id.tv_status));
        tap(a.findViewById(R.id.btn_replay));
        assertEquals(View.GONE, a.findViewById(R.id.layout_status).getVisibility());
        tap(a.findViewById(R.id.video_start));
        assertEquals("▶ 远山", t(R.id.video_start));
        SPUtils.getInstance().put("page_source_id", "");
        tap(a.findViewById(R.id.video_start));
        assertEquals("3", SPUtils.getInstance().getString("page_source_id"));
        InputMethodManager keyboard = a.getSystemService(InputMethodManager.class);
        keyboard.showSoftInput(a.findViewById(R.id.et_reply), 0);
        a.findViewById(R.id.video_player).dispatchTouchEvent(MotionEvent.obtain(0, 0, 0, 1, 1, 0));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void failedLoadOffersARetry() {
        open("9");
        JsonObject nine = db("list", 2).deepCopy();
        nine.addProperty("id", "9");
        server.db.getAsJsonObject("movie").getAsJsonArray("list").add(nine);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("远山", t(R.id.tv_title));
    }

    @Test
    public void paidMoviePlaysByTicketOrGoldAndShortOfGoldOffersRecharge() {
        open("2");
        assertEquals("付费影片：10金币", t(R.id.tv_status));
        tap(a.findViewById(R.id.btn_ticket));
        assertEquals("观影券不足", Screens.toast());
        tap(a.findViewById(R.id.btn_buy));
        assertEquals("购买失败，余额不足", Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_message));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("RechargeActivity", next());
        server.db.getAsJsonObject("user").addProperty("gold", 25);
        tap(a.findViewById(R.id.btn_buy));
        assertEquals("购买成功，开始播放", Screens.toast());
        assertEquals("播放中：夜航", t(R.id.video_start));
        assertEquals(15, server.db.getAsJsonObject("user").get("gold").getAsInt());
        open("2");
        server.db.getAsJsonObject("user").addProperty("ticket", 1);
        tap(a.findViewById(R.id.btn_ticket));
        assertEquals(View.GONE, a.findViewById(R.id.layout_status).getVisibility());
    }

    @Test
    public void commentsSortHotOrNewPageOnAndTakeNewOnesFromTheBox() throws Exception {
        open("1");
        tap(a.findViewById(R.id.tab_discuss));
        View tab = a.discussFragment.getView();
        assertEquals("3条", Screens.text(tab, R.id.tv_common_count));
        assertEquals("配乐不错9 好看5", rows(tab));
        pull(tab, true);
        assertEquals("配乐不错9 好看5 结尾仓促1", rows(tab));
        tap(a.findViewById(R.id.rb_new));
        assertEquals("结尾仓促1 配乐不错9", rows(tab));
        send(root, R.id.et_reply, "  ");
        assertEquals(a.getString(R.string.input_comment_content_tips), Screens.toast());
        send(root, R.id.et_reply, " 不错 ");
        assertEquals("", t(R.id.et_reply));
        assertEquals("评论 4", t(R.id.tab_discuss));
        assertEquals("不错0 结尾仓促1", rows(tab));
        assertEquals(1, server.db.getAsJsonObject("movie").getAsJsonArray("stats").size());
    }

    @Test
    public void likingACommentNeedsLoginThenLikesAndTakesItBack() {
        open("1");
        tap(a.findViewById(R.id.tab_discuss));
        View tab = a.discussFragment.getView();
        tap(row(tab, R.id.rv_comment, 1).findViewById(R.id.iv_like));
        assertEquals("LoginKmActivity", next());
        assertEquals("配乐不错9 好看5", rows(tab));
        login();
        tap(row(tab, R.id.rv_comment, 1).findViewById(R.id.iv_like));
        assertEquals("配乐不错9 好看♥6", rows(tab));
        assertEquals(1, db("comments", 0).get("is_up").getAsInt());
        tap(row(tab, R.id.rv_comment, 1).findViewById(R.id.iv_like));
        assertEquals("配乐不错9 好看5", rows(tab));
    }

    @Test
    public void aCommentOpensItsRepliesWhichAreSentPagedAndLikedOnce() throws Exception {
        open("1");
        tap(a.findViewById(R.id.tab_discuss));
        tap(row(a.discussFragment.getView(), R.id.rv_comment, 1).findViewById(R.id.iv_reply));
        View replies = ((DialogFragment) a.discussFragment.getChildFragmentManager().findFragmentByTag("movieDiscussDialog")).getView();
        assertEquals("同感0", rows(replies));
        send(replies, R.id.et_comment, "顶");
        assertEquals("LoginKmActivity", next());
        login();
        send(replies, R.id.et_comment, "顶");
        send(replies, R.id.et_comment, "再顶");
        assertEquals("回复成功", Screens.toast());
        assertEquals("同感0 顶0", rows(replies));
        pull(replies, true);
        assertEquals("同感0 顶0 再顶0", rows(replies));
        tap(row(replies, R.id.rv_comment, 0).findViewById(R.id.iv_like));
        assertEquals("同感♥1 顶0 再顶0", rows(replies));
        tap(row(replies, R.id.rv_comment, 0).findViewById(R.id.iv_like));
        assertEquals(a.getString(R.string.already_liked), Screens.toast());
        assertEquals(1, db("comments", 3).get("up_num").getAsInt());
    }

    @Test
    public void actorsAreFollowedAfterLoginAndOpenTheirStarPage() {
        open("1");
        View intro = a.introFragment.getView();
        tap(row(intro, R.id.rv_actor, 0).findViewById(R.id.btn_follow));
        assertEquals("LoginKmActivity", next());
        login();
        tap(row(intro, R.id.rv_actor, 0).findViewById(R.id.btn_follow));
        assertEquals("已关注", Screens.text(row(intro, R.id.rv_actor, 0), R.id.btn_follow));
        assertEquals(1, db("stars", 0).get("is_subscrib").getAsInt());
        tap(row(intro, R.id.rv_actor, 1));
        assertEquals("StarDetailActivity", next());
    }

    @Test
    public void aGuessedMovieReplacesThePlayingOneAfterItsPlayEndIsReported() {
        open("3");
        tap(a.findViewById(R.id.tab_like));
        tap(row(a.detailFragment.getView(), R.id.rv_like, 0));
        assertTrue(db("list", 2).has("play_end"));
        assertEquals("晨光", t(R.id.tv_title));
    }

    @Test
    public void followedAuthorsAreUnfollowedThenDropOffOnRefresh() throws Exception {
        View in = host(FollowVideoAuthorFragment.class);
        tap(row(in, R.id.recyclerView, 0).findViewById(R.id.btn_follow));
        assertEquals("关注", Screens.text(row(in, R.id.recyclerView, 0), R.id.btn_follow));
        assertFalse(db("authors", 0).get("attention").getAsBoolean());
        pull(in, false);
        assertEquals(1, ((RecyclerView) in.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void onMobileDataALikedMovieAsksFirstAndCanRememberTheAnswer() {
        View in = host(LikeFragment.class);
        tap(row(in, R.id.recyclerView, 0));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        tap(row(in, R.id.recyclerView, 0));
        ((CheckBox) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setChecked(true);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("MoviesDetailActivity", next());
        assertTrue((Boolean) PreferenceUtils.get(false, "isUseMobileNet"));
    }
}
