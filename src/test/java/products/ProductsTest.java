/*
 * Robolectric tests that drive the app's product screens (tag picker, function page, product
 * detail, product list, subscriptions, a product's movie page, search) against an ApiServer whose
 * db JsonObject the tests both read and edit. Before each test, login() resets the server and
 * signs in, so every test starts from seeded data and a signed-in user. Tests act through taps and
 * clicks that settle the main looper, so requests and UI updates finish before each assertion.
 * next() takes one intent off the application's started-activity queue, so each call returns the
 * screen launched after the last one read. Subscription changes are checked both on screen and in
 * the server's products records through state().
 */
package products;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static support.Screens.*;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.TextView;

import androidx.fragment.app.*;
import androidx.recyclerview.widget.*;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.*;
import com.player.app.R;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.bean.UserInfo;
import com.ralrenia.cache.ui.fragment.*;
import com.ralrenia.cache.ui.page.main.*;
import com.ralrenia.cache.ui.page.search.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import app.ui.callback.ProductRefreshListener;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ProductsTest {

    private ApiServer server;

    /**
     * serve() must come first: it points the app's base URL at the server and clears the previous
     * test's session, which signIn() then replaces.
     */
    @Before
    public void login() throws Exception {
        server = serve();
        signIn();
    }

    @Test
    public void tagPickCountResetAndCommit() {
        TagActivityNew a = tapTo(function(), R.id.tv_tag);
        RecyclerView grid = a.findViewById(R.id.tagRv);
        assertEquals(5, grid.getAdapter().getItemCount());
        // Column widths are read from the GridLayoutManager's SpanSizeLookup, not from drawn
        // views; the first two positions together take five spans.
        assertEquals(4 + 1, span(grid, 0) + span(grid, 1));
        tap(grid, 1, R.id.tv_tag);
        // A pick followed by reset leaves no selection, so the commit label carries no count.
        click(a, R.id.btnReset);
        assertEquals("确认", txt(a, R.id.btnCommit));
        tap(grid, 1, R.id.tv_tag);
        tap(grid, 4, R.id.tv_tag);
        // Two picks (positions 1 and 4) put the count in the label.
        assertEquals("确认(2)", txt(a, R.id.btnCommit));
        click(a, R.id.btnCommit);
        // Built from the intent the commit started, so the filter screen receives the picked tags.
        TagFilterActivity f = Robolectric.buildActivity(TagFilterActivity.class, next()).setup().get();
        settle();
        assertEquals(1, f.adapter.getData().size());
        // Loading a further page adds nothing: the list stays at its single result.
        new TagFilterRefreshListener(f).onLoadMore(null);
        settle();
        assertEquals(1, f.adapter.getData().size());
        click(a, R.id.btnFinish);
        assertTrue(a.isFinishing());
    }

    @Test
    public void functionHotTagProductsFolders() {
        FunctionActivity a = function();
        RecyclerView hot = a.findViewById(R.id.tfl_hot);
        assertEquals(3, hot.getAdapter().getItemCount());
        // The third hot tag (position 2) starts a screen with tag_id "t3".
        press(row(hot, 2));
        assertEquals("t3", next().getStringExtra("tag_id"));
        click(a, R.id.tv_product);
        assertTrue(started("ProductListActivity"));
        click(a, R.id.tv_folder);
        assertTrue(started("MySheetFolderActivity"));
    }

    @Test
    public void producerDetailInfoCounterFollowMovie() {
        ProductDetailActivity a = open(ProductDetailActivity.class, "id", "p1");
        press(row(a.findViewById(R.id.rvMovies), 1));
        assertEquals("m2", next().getStringExtra("movieId"));
        assertEquals("7人", txt(a, R.id.tv_subscriber));
        assertEquals("全部2", txt(a, R.id.tv_more));
        ((ViewPager) ((ViewGroup) a.findViewById(R.id.iv_top)).getChildAt(0)).setCurrentItem(1);
        assertEquals("2/2", txt(a, R.id.tvPicIndex));
        // p1 starts subscribed, so one tap unsubscribes: the label returns to "+订阅" and the server
        // record drops to 0.
        click(a, R.id.tv_subscribe);
        assertEquals("+订阅", txt(a, R.id.tv_subscribe));
        assertEquals(0, state("p1"));
    }

    @Test
    public void producerListNationFilterAndFollow() {
        ProductListActivity a = tapTo(function(), R.id.tv_product);
        RecyclerView list = list(fragment(a, ProductListFragment.class));
        assertEquals(1, span(list, 0));
        click(a, R.id.btnAction);
        // The nation dialog's content view holds a RecyclerView as its first child; its third
        // entry narrows the list to one producer.
        tap((RecyclerView) ((ViewGroup) a.dialog.findViewById(android.R.id.content)).getChildAt(0), 2, R.id.tv_tag);
        assertEquals(1, list.getAdapter().getItemCount());
        // Following updates the row's subscriber count and the server record, and the subscription
        // page of the same activity then lists two products.
        tap(list, 0, R.id.tv_follow);
        assertEquals("4人订阅", text(row(list, 0), R.id.tv_subscriber));
        assertEquals(1, state("p2"));
        assertEquals(2, fragment(a, SubscriptionFragment.class).adapter.getData().size());
    }

    @Test
    public void subscriptionFooterOrEmptyView() {
        ProductListActivity a = tapTo(function(), R.id.tv_product);
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(0);
        settle();
        SubscriptionFragment s = fragment(a, SubscriptionFragment.class);
        // With one subscribed product, position 1 is the footer, whose first child holds the
        // end-of-list text.
        assertEquals("没有更多了", ((TextView) ((ViewGroup) row(list(s), 1)).getChildAt(0)).getText().toString());
        // Unsubscribing in the server's data, then refreshing, leaves no rows, so the empty view
        // appears.
        server.db.getAsJsonArray("products").get(0).getAsJsonObject().addProperty("is_subscrib", 0);
        s.onRefresh(null);
        settle();
        assertEquals(View.VISIBLE, s.emptyView.getVisibility());
        press(s.emptyView.findViewById(R.id.btnGo));
        assertTrue(started("ClassifyActivity"));
        // A full first page, then an empty second one: the rows stay, without the placeholder.
        JsonArray products = server.db.getAsJsonArray("products");
        // The first product was just unsubscribed, so the twenty subscribed copies q0 to q19 are
        // exactly one full page.
        for (int i = 0; i < 20; i++) {
            JsonObject p = products.get(0).getAsJsonObject().deepCopy();
            p.addProperty("id", "q" + i);
            p.addProperty("is_subscrib", 1);
            products.add(p);
        }
        s.onRefresh(null);
        settle();
        s.onLoadMore(null);
        settle();
        // Size and visibility are joined into one string so a failure reports both.
        assertEquals(20 + " " + View.GONE, s.adapter.getData().size() + " " + s.emptyView.getVisibility());
    }

    @Test
    public void producerMoviesPageOpenFollow() {
        ProductDetailListFragment f = movies("p2");
        Activity a = f.getActivity();
        // Loading more through the listener keeps the single movie of p2.
        new ProductRefreshListener(f).onLoadMore(null);
        settle();
        assertEquals(1, f.adapter.getData().size());
        press(row(list(f), 0));
        assertEquals("m3", next().getStringExtra("movieId"));
        click(a, R.id.btnAction);
        assertEquals("已订阅", txt(a, R.id.btnAction));
        assertEquals(1, state("p2"));
    }

    @Test
    public void producerMoviesEmptyErrorReload() {
        // p3 has no movies, so the load layout shows its empty callback.
        assertEquals("暂无数据", shown(movies("p3")).getText());
        // Without movie_index the request fails and the error callback is shown; restoring it and
        // pressing that view reloads two movies and shows the content again.
        JsonElement movies = server.db.remove("movie_index");
        ProductDetailListFragment f = movies("p1");
        assertEquals("加载失败，点击重试", shown(f).getText());
        server.db.add("movie_index", movies);
        press(shown(f));
        assertEquals(2, f.adapter.getData().size());
        assertEquals(View.VISIBLE, f.rootView.getVisibility());
    }

    @Test
    public void searchRowFollowOpen() {
        SearchActivity a = open(SearchActivity.class);
        a.search("星", false);
        settle();
        RecyclerView rows = list(fragment(a, SearchProductFragment.class));
        tap(rows, 1, R.id.tv_follow);
        assertEquals("已关注", text(row(rows, 1), R.id.tv_follow));
        assertEquals(1, state("p3"));
        press(row(rows, 1));
        Intent p = next();
        // Both extras are strings, so the subscribed flag arrives as "1".
        assertEquals("p3 1", p.getStringExtra("id") + " " + p.getStringExtra("isSub"));
    }

    @Test
    public void guestsGoToLogin() {
        // The server now treats the signed-in user as a visitor: every follow or folder action
        // opens LoginKmActivity and p2 stays unsubscribed.
        user().addProperty("is_visitor", 1);
        ProductListActivity a = tapTo(function(), R.id.tv_product);
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(0);
        assertTrue(started("LoginKmActivity"));
        tap(list(fragment(a, ProductListFragment.class)), 1, R.id.tv_follow);
        assertTrue(started("LoginKmActivity"));
        click(open(ProductDetailActivity.class, "id", "p2"), R.id.tv_subscribe);
        assertTrue(started("LoginKmActivity"));
        click(function(), R.id.tv_folder);
        assertTrue(started("LoginKmActivity"));
        assertEquals(0, state("p2"));
    }

    /**
     * Reads is_subscrib from the server's record with this id.
     */
    private int state(String product) {
        return ApiServer.byId(server.db.getAsJsonArray("products"), product).get("is_subscrib").getAsInt();
    }

    /**
     * Consumes one started intent, so two checks in a row test two different starts.
     */
    private static boolean started(String screen) {
        return next().getComponent().getClassName().endsWith(screen);
    }

    private static int span(RecyclerView list, int at) {
        return ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup().getSpanSize(at);
    }

    private static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.recyclerView);
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The load layout's last child is the callback view drawn on top, such as the empty or error
     * text.
     */
    private static TextView shown(ProductDetailListFragment f) {
        ViewGroup frame = f.loadService.getLoadLayout();
        return (TextView) frame.getChildAt(frame.getChildCount() - 1);
    }

    private static ProductDetailListFragment movies(String product) {
        return fragment(open(ProductDetailListActivity.class, "id", product), ProductDetailListFragment.class);
    }

    /**
     * Picks the first fragment of the type that the activity's support FragmentManager holds.
     */
    private static <F> F fragment(FragmentActivity a, Class<F> type) {
        return type.cast(a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static String txt(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * findViewHolderForAdapterPosition only finds positions that are laid out, so rows off screen
     * can't be read this way.
     */
    private static View row(RecyclerView list, int at) {
        return list.findViewHolderForAdapterPosition(at).itemView;
    }

    private static void press(View view) {
        view.performClick();
        settle();
    }

    private static void tap(RecyclerView list, int at, int child) {
        press(row(list, at).findViewById(child));
    }
}
