/*
 * Robolectric tests check the message center's two list tabs and the mine-tab marquee against
 * ApiServer. grow pads a db list to twelve items so one page of ten and a load-more of two can be
 * told apart, and fail routes a list endpoint to a 500 error. pull starts a refresh or load-more
 * and then idles the main looper until its listener has run. tab fetches the fragment under test
 * from the screen's fragment manager, and the tests read its adapter, refresh layout and load
 * views directly.
 */
package messages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralrenia.cache.ui.fragment.MessageFragment;
import com.ralrenia.cache.ui.fragment.NoticeFragment;
import com.ralrenia.cache.ui.page.main.MainActivity;
import com.ralrenia.cache.ui.page.mine.MessageCenterActivity;
import com.ralrenia.cache.ui.page.mine.NoticeWebViewActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tdmomoowi.nkbofcebbjqtdfjwogojbfdfjabloebmcceec.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.marquee.MarqueeManager;
import server.ApiServer;
import support.Screens;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    private ApiServer server;

    @Before
    public void serve() throws Exception {
        server = Screens.serve();
    }

    @Test
    public void messageListPagesByTenAndRefreshes() {
        grow("messages");
        MessageFragment messages = tab(Screens.open(MessageCenterActivity.class), MessageFragment.class);
        // The first page holds 10 of the 12 items; load-more adds the other 2.
        assertEquals(10, messages.adapter.getData().size());
        pull(messages.refreshLayout, false);
        assertEquals(12, messages.adapter.getData().size());
        server.db.getAsJsonArray("messages").remove(0);
        pull(messages.refreshLayout, true);
        // Refresh reloads only the first page, so 10 again, now starting from the former second
        // message.
        assertEquals(10, messages.adapter.getData().size());
        assertEquals("Comment replied", messages.adapter.getItem(0).getTitle());
    }

    @Test
    public void messageListShowsErrorWithRetryThenEmpty() throws Exception {
        // The route fails before the screen opens, so its first load fails and toasts the server's
        // message.
        fail("message");
        MessageFragment messages = tab(Screens.open(MessageCenterActivity.class), MessageFragment.class);
        assertEquals("busy", Screens.toast());
        TextView error = shown(messages);
        assertEquals("加载失败，点击重试", error.getText().toString());
        server.reset();
        // The error view retries the load when clicked.
        error.performClick();
        Screens.settle();
        assertEquals(3, messages.adapter.getData().size());
        assertEquals(View.VISIBLE, messages.rootView.getVisibility());
        // An empty array makes the next refresh show the empty view.
        server.db.add("messages", new JsonArray());
        pull(messages.refreshLayout, true);
        assertEquals("暂无数据", shown(messages).getText().toString());
    }

    @Test
    public void aFailedNoticePageStopsTheSpinnerAndIsAskedForAgain() throws Exception {
        grow("notices");
        NoticeFragment notices = tab(Screens.open(MessageCenterActivity.class), NoticeFragment.class);
        fail("notice");
        pull(notices.refreshLayout, false);
        assertEquals("busy", Screens.toast());
        // After a failed load-more the layout must return to the idle state, not keep spinning.
        assertEquals(RefreshState.None, notices.refreshLayout.getState());
        server.reset();
        // grow runs again after the reset, and the retried load-more then reaches 12.
        grow("notices");
        pull(notices.refreshLayout, false);
        assertEquals(12, notices.adapter.getData().size());
    }

    @Test
    public void tappingAMessageOpensItsDetailAndMarksItRead() {
        MessageCenterActivity screen = Screens.open(MessageCenterActivity.class);
        MessageFragment messages = tab(screen, MessageFragment.class);
        tap(messages.getView(), 0);
        // Tapping a message opens the web-view screen with its title and HTML as extras.
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(NoticeWebViewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("消息详情", detail.getStringExtra("title"));
        assertEquals("<p>Your gift is in your wallet.</p>", detail.getStringExtra("text"));
        // The tap marks the message read both on the server and in the adapter's item.
        assertEquals(1, server.db.getAsJsonArray("messages").get(0).getAsJsonObject().get("is_read").getAsInt());
        assertEquals(1, messages.adapter.getItem(0).getIs_read());
    }

    @Test
    public void noticeListPagesAndANoticeOpensItsHtml() {
        grow("notices");
        MessageCenterActivity screen = Screens.open(MessageCenterActivity.class);
        NoticeFragment notices = tab(screen, NoticeFragment.class);
        assertEquals(10, notices.adapter.getData().size());
        tap(notices.getView(), 0);
        assertEquals(1, notices.adapter.getItem(0).getIs_read());
        // The started Intent builds the detail screen, so what the notice passed is what it
        // renders.
        NoticeWebViewActivity page = Robolectric.buildActivity(NoticeWebViewActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("公告详情", Screens.text(page.getWindow().getDecorView(), R.id.toolbar_title));
        assertEquals("<h3>Upkeep</h3><p>From 2:00 to 4:00.</p>",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
        pull(notices.refreshLayout, false);
        assertEquals(12, notices.adapter.getData().size());
        pull(notices.refreshLayout, true);
        assertEquals(10, notices.adapter.getData().size());
    }

    @Test
    public void marqueeOnMineCyclesTheShortNotices() throws Exception {
        server.db.getAsJsonObject("config").add("marqueeData", new Gson().fromJson("{short:[{id:'1',msg:'one',url:'https://a.example.invalid/1'},"
                + "{id:'2',msg:'two',url:'https://a.example.invalid/2'}]}", JsonObject.class));
        MainActivity main = Screens.launch(R.id.tab_mine);
        // Polls up to 100 times, about one second, until the marquee view gets its click listener.
        for (int i = 0; i < 100 && !main.findViewById(R.id.bulletin_view).hasOnClickListeners(); i++) {
            Thread.sleep(10);
            Screens.settle();
        }
        // Stopping the timer keeps the marquee on its first notice until the task is run by hand.
        MarqueeManager.INSTANCE.getTimer().cancel();
        Screens.click(main, R.id.bulletin_view);
        assertEquals("https://a.example.invalid/1", shadowOf(main).getNextStartedActivity().getDataString());
        // Running the task once advances the marquee to the second notice.
        MarqueeManager.INSTANCE.getTask().run();
        Screens.settle();
        Screens.click(main, R.id.bulletin_view);
        assertEquals("https://a.example.invalid/2", shadowOf(main).getNextStartedActivity().getDataString());
    }

    private void fail(String kind) {
        // Every request to /api/member/<kind> now fails with status 500 and message "busy".
        server.route("/api/member/" + kind, form -> {
            throw new ApiServer.Fail(500, "busy");
        });
    }

    private void grow(String key) {
        // Copies the item at index 1 with new ids "x" plus the index until the list holds 12; a
        // list of 3 gains x3 to x11.
        JsonArray items = server.db.getAsJsonArray(key);
        for (int i = items.size(); i < 12; i++) {
            JsonObject item = items.get(1).getAsJsonObject().deepCopy();
            item.addProperty("id", "x" + i);
            items.add(item);
        }
    }

    private static void pull(SmartRefreshLayout layout, boolean refresh) {
        if (refresh) {
            layout.autoRefresh();
        } else {
            layout.autoLoadMore();
        }
        // Three seconds of main-looper time let the animation end and the load listener run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static void tap(View root, int position) {
        ((RecyclerView) root.findViewById(R.id.recyclerView)).getChildAt(position).performClick();
        Screens.settle();
    }

    private static TextView shown(MessageFragment fragment) {
        // Returns the first visible child of the load layout, which is the error, empty or content
        // view in use.
        for (int i = 0; ; i++) {
            View child = fragment.loadService.getLoadLayout().getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                return (TextView) child;
            }
        }
    }

    private static <F extends Fragment> F tab(MessageCenterActivity screen, Class<F> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // A missing tab fails the test, naming the fragment class that was not found.
        throw new AssertionError(type);
    }
}
