/*
 * Plays, buys, comments on and follows from the movie detail screen under Robolectric, and changes
 * the test server's JSON store mid-test to set prices, balances and failures. movie opens a title
 * the way a user does, through the function page's history, and then taps a tab on it. The view
 * helpers lay out lists, tap rows and read them back as compact strings, so one assertion covers a
 * whole list. Timed parts such as ads and playback are stepped by idling the main looper for fixed
 * spans.
 */
package movie;

import static com.player.app.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static support.Screens.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.*;
import android.view.inputmethod.InputMethodManager;
import android.widget.*;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.*;
import com.player.app.R;
import com.ralrenia.cache.ui.fragment.*;
import com.ralrenia.cache.ui.page.main.MoviesDetailActivity;
import com.ralrenia.cache.ui.widget.SmartPickVideo;
import com.ralrenia.cache.utils.PreferenceUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.time.Duration;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MovieTest {

    private ApiServer server;
    /**
     * The detail screen under test, set by movie or by a test's own tap.
     */
    private MoviesDetailActivity a;

    @Before
    public void up() throws Exception {
        server = serve();
    }

    // The movie as a user opens it from the launcher: the function page's watch history, where it is listed.
    private void movie(String id, int tab) {
        // Row 0 is always this movie, because history leaves only its id.
        a = tapRow(history(id), recyclerView, 0);
        tap(a.findViewById(tab));
    }

    private Activity history(String id) {
        // Gson's asList is a live view, so clearing it empties the stored array before the id is
        // added.
        server.db.getAsJsonArray("history").asList().clear();
        server.db.getAsJsonArray("history").add(id);
        return tapTo(function(), tv_history);
    }

    private String t(int id) {
        View v = a.findViewById(id);
        // GONE gives "-", a TextView gives its text, and any other visible or invisible view gives
        // "+".
        return v.getVisibility() == View.GONE ? "-" : v instanceof TextView ? text(v, id) : "+";
    }

    private void tap(int id) {
        tap(a.findViewById(id));
    }

    private JsonObject db(String key, int i) {
        // "stars" sits at the top of the store, while every other key is an array under "movie".
        return (key.equals("stars") ? server.db : server.db.getAsJsonObject("movie")).getAsJsonArray(key).get(i).getAsJsonObject();
    }

    private static View row(View in, int list, int i) {
        settle();
        RecyclerView rv = in.findViewById(list);
        // Measuring with 0 specs and laying out into 1000 by 3000 binds holders for the rows that
        // fit; a row outside that area gives null and the next line fails.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    // Each comment row: text, ♥ when liked, likes.
    private static String rows(View in) {
        // A liked row with 6 likes reads 好看♥6.
        String all = "";
        for (int i = 0; i < ((RecyclerView) in.findViewById(rv_comment)).getAdapter().getItemCount(); i++) {
            View row = row(in, rv_comment, i);
            all += text(row, tv_content) + (row.findViewById(iv_like).isSelected() ? "♥" : "") + text(row, tv_up_num) + " ";
        }
        return all.trim();
    }

    private static void like(View in, int i) {
        tap(row(in, rv_comment, i).findViewById(iv_like));
    }

    // A pull on the list: its refresh or load-more runs.
    private static void pull(View in, boolean more) {
        SmartRefreshLayout l = in.findViewById(mRefresh);
        // Each call returns false when no pull starts, and only a started pull is idled out for 3
        // seconds.
        if (more ? l.autoLoadMore() : l.autoRefresh()) {
            idle(3000);
        }
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void tap(View v) {
        v.performClick();
        settle();
    }

    private static View dialog(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private static AlertDialog alert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String next() {
        settle();
        // Throws if nothing was started; cutting up to the last dot leaves names such as
        // RechargeActivity.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /**
     * Editor action 4 is EditorInfo.IME_ACTION_SEND, so the text goes out as the keyboard's send
     * key would send it.
     */
    private static void send(View in, int id, String s) {
        ((EditText) in.findViewById(id)).setText(s);
        ((EditText) in.findViewById(id)).onEditorAction(4);
        settle();
    }

    @Test
    public void freeMoviePreRollPlayPostRoll() {
        movie("1", tab_intro);
        // After 2.1 s the pre-roll shows 3s left; 4 s more ends it, starts 晨光 and counts one play.
        idle(2100);
        assertEquals("晨光 3s", t(tv_title) + " " + t(tv_timer));
        idle(4000);
        assertEquals("- 播放中：晨光 1", t(ad_player) + " " + t(video_start) + " " + db("list", 0).get("play_num"));
        tap(video_fullscreen);
        // Ten seconds into fullscreen playback the ad view shows again and fullscreen has been
        // left.
        idle(10_000);
        assertEquals("+", t(ad_player));
        assertFalse(((SmartPickVideo) a.findViewById(video_player)).isIfCurrentIsFullscreen());
    }

    @Test
    public void endReplayPauseTouch() {
        movie("3", tab_intro);
        // Ten seconds are enough for movie 3 to end.
        idle(10_000);
        assertEquals("播放结束", t(tv_status));
        tap(btn_replay);
        tap(video_start);
        assertEquals("- ▶ 远山", t(layout_status) + " " + t(video_start));
        // Clearing page_source_id first shows that the start tap itself writes the movie id.
        SPUtils.getInstance().put("page_source_id", "");
        tap(video_start);
        assertEquals("3", SPUtils.getInstance().getString("page_source_id"));
        InputMethodManager keyboard = a.getSystemService(InputMethodManager.class);
        keyboard.showSoftInput(a.findViewById(et_reply), 0);
        // An ACTION_DOWN at (1, 1) on the player hides the soft keyboard.
        a.findViewById(video_player).dispatchTouchEvent(MotionEvent.obtain(0, 0, 0, 1, 1, 0));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void failedLoadRetriesAndNoUrlFailsToStart() {
        Activity history = history("3");
        // Movie 3 sits at index 2; removing it makes the detail load fail.
        JsonObject three = server.db.getAsJsonObject("movie").getAsJsonArray("list").remove(2).getAsJsonObject();
        a = tapRow(history, recyclerView, 0);
        three.addProperty("url", "");
        // It comes back with an empty url, so the retry loads the title but playback cannot start.
        server.db.getAsJsonObject("movie").getAsJsonArray("list").add(three);
        tap(dialog(tv_confirm));
        assertEquals("远山 change Fail", t(tv_title) + " " + toast());
    }

    @Test
    public void paidMovieByTicketOrGold() {
        movie("2", btn_ticket);
        // Movie 2 costs 10 gold, and the guest holds no ticket.
        assertEquals("付费影片：10金币 观影券不足", t(tv_status) + " " + toast());
        tap(btn_buy);
        assertEquals("购买失败，余额不足", ((TextView) dialog(tv_message)).getText());
        tap(dialog(tv_confirm));
        assertEquals("RechargeActivity 2", next() + " " + SPUtils.getInstance().getString("page_source_id"));
        user().addProperty("gold", 25);
        tap(btn_buy);
        // 25 gold minus the price of 10 leaves 15, while the seeded store user stays at 0.
        assertEquals("购买成功，开始播放 播放中：夜航 15 0", toast() + " " + t(video_start) + " " + user().get("gold") + " " + server.db.getAsJsonObject("user").get("gold"));
        // is_buy is reset so the second opening must pay with the ticket.
        db("list", 1).addProperty("is_buy", 0);
        user().addProperty("ticket", 1);
        movie("2", btn_ticket);
        assertEquals("- 播放中：夜航 0", t(layout_status) + " " + t(video_start) + " " + user().get("ticket"));
    }

    @Test
    public void commentsLikeSortPageAndPost() {
        movie("1", tab_discuss);
        View tab = a.discussFragment.getView();
        like(tab, 1);
        // A guest's like changes nothing: 好看 stays unliked at 5.
        assertEquals("3条 配乐不错9 好看5", text(tab, tv_common_count) + " " + rows(tab));
        signIn(started());
        like(tab, 1);
        assertEquals("配乐不错9 好看♥6 1", rows(tab) + " " + db("comments", 0).get("is_up"));
        like(tab, 1);
        // After unliking, loading more appends the third comment.
        pull(tab, true);
        assertEquals("配乐不错9 好看5 结尾仓促1", rows(tab));
        tap(rb_new);
        // Newest first shows only two rows.
        assertEquals("结尾仓促1 配乐不错9", rows(tab));
        send(a.findViewById(et_reply), et_reply, "  ");
        assertEquals(a.getString(R.string.input_comment_content_tips), toast());
        send(a.findViewById(et_reply), et_reply, " 不错 ");
        assertEquals(a.getString(R.string.comment_success), toast());
        // The field clears, the tab count rises to 4, and the new comment is trimmed and listed
        // first.
        assertEquals(" 评论 4 不错0 结尾仓促1", t(et_reply) + " " + t(tab_discuss) + " " + rows(tab));
        assertEquals(1, server.db.getAsJsonObject("movie").getAsJsonArray("stats").size());
    }

    @Test
    public void repliesSentPagedLikedOnce() {
        movie("1", tab_discuss);
        tap(row(a.discussFragment.getView(), rv_comment, 1).findViewById(iv_reply));
        View replies = ((DialogFragment) a.discussFragment.getChildFragmentManager().findFragmentByTag("movieDiscussDialog")).getView();
        send(replies, et_comment, "顶");
        // The guest's send and like open the login screen and leave the reply unliked.
        like(replies, 0);
        assertEquals("LoginKmActivity 同感0", next() + " " + rows(replies));
        signIn(started());
        send(replies, et_comment, "");
        assertEquals(a.getString(R.string.edit_empty_tips), toast());
        send(replies, et_comment, "顶");
        send(replies, et_comment, "再顶");
        pull(replies, true);
        // Both replies post, and loading more lists them after the first.
        assertEquals("回复成功 同感0 顶0 再顶0", toast() + " " + rows(replies));
        like(replies, 0);
        like(replies, 0);
        // A second like on a liked reply is refused.
        assertEquals(a.getString(R.string.already_liked), toast());
        pull(replies, false);
        // A refresh reloads the first page with the like kept.
        assertEquals("同感♥1 顶0", rows(replies));
    }

    @Test
    public void actorsFollowAfterLoginAndOpen() {
        movie("1", tab_intro);
        View intro = a.introFragment.getView();
        // A guest's follow tap leads to sign-in first.
        tap(row(intro, rv_actor, 0).findViewById(btn_follow));
        signIn(started());
        tap(row(intro, rv_actor, 0).findViewById(btn_follow));
        assertEquals("已关注 1", text(row(intro, rv_actor, 0), btn_follow) + " " + db("stars", 0).get("is_subscrib"));
        tap(row(intro, rv_actor, 1));
        assertEquals("StarDetailActivity", next());
    }

    @Test
    public void homeRowsOpenTheirMovieWithActorsAndGuesses() {
        // Row 0 of the home list is opened from the launched main screen's decor view.
        a = tapTo(row(launch().getWindow().getDecorView(), recyclerView, 0));
        assertEquals("片1 星野一 10", t(tv_title) + " " + text(row(a.introFragment.getView(), rv_actor, 0), tv_name)
                + " " + a.detailFragment.likeAdapter.getItemCount());
    }

    @Test
    public void guessedMovieReplacesAfterPlayEnd() {
        movie("3", tab_like);
        // Tapping a guess marks movie 3 as ended and loads 晨光.
        tap(row(a.detailFragment.getView(), rv_like, 0));
        assertTrue(db("list", 2).has("play_end"));
        assertEquals("晨光", t(tv_title));
    }

    @Test
    public void authorsUnfollowedDropOnRefresh() {
        View in = footprint(1);
        // The author page from row 0 stays open so its button can be checked after the list
        // unfollows.
        View author = tapTo(row(in, recyclerView, 0)).getWindow().getDecorView();
        tap(row(in, recyclerView, 0).findViewById(btn_follow));
        assertEquals("关注 false 关注", text(row(in, recyclerView, 0), btn_follow) + " " + db("authors", 0).get("attention") + " " + text(author, btnAction));
        pull(in, false);
        // A refresh drops the unfollowed author, leaving one row.
        assertEquals(1, ((RecyclerView) in.findViewById(recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void mobileDataAsksAndRemembers() {
        View in = footprint(0);
        tap(row(in, recyclerView, 0));
        // -2 is DialogInterface.BUTTON_NEGATIVE; declining dismisses the dialog without opening
        // the movie.
        tap(alert().getButton(-2));
        assertFalse(alert().isShowing());
        tap(row(in, recyclerView, 0));
        ((CheckBox) shadowOf(alert()).getView()).setChecked(true);
        // The checked box is the dialog's view, and accepting stores the choice under
        // isUseMobileNet.
        tap(alert().getButton(-1));
        assertEquals("MoviesDetailActivity", next());
        assertTrue((Boolean) PreferenceUtils.get(false, "isUseMobileNet"));
    }
}
