package stars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.player.app.R;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.bean.UserInfo;
import com.ralrenia.cache.ui.page.main.StarDetailActivity;
import com.ralrenia.cache.ui.page.main.StarMoviesActivity;
import com.ralrenia.cache.ui.page.main.StarsActivity;
import com.ralrenia.cache.ui.page.search.SearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.ApiServer;
import support.Screens;

@RunWith(RobolectricTestRunner.class)
public class StarsTest {

    private ApiServer server;

    @Before
    public void serve() throws Exception {
        server = Screens.serve();
        PlayerApplication.instance.setUserInfo(null);
    }

    @Test
    public void starListOpensOnTheTabExtraAndPages() throws Exception {
        StarsActivity stars = Screens.open(StarsActivity.class, "currentTab", "2");
        assertEquals(2, ((ViewPager) stars.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(List.of("星野一", "李二"), rows(list(stars)));
        pull(list(stars), "mLoadMoreListener", "onLoadMore");
        assertEquals(3, list(stars).getAdapter().getItemCount());
    }

    @Test
    public void filterDrawerListsNationsAndConfirmsOrResetsTheFilters() {
        StarsActivity stars = Screens.open(StarsActivity.class);
        assertEquals(List.of("金三", "李二"), rows(list(stars)));
        Screens.click(stars, R.id.btnAction);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        stars.findViewById(R.id.drawer).computeScroll();
        assertTrue(((DrawerLayout) stars.findViewById(R.id.drawer)).isDrawerVisible(stars.findViewById(R.id.ll_filter)));
        assertEquals(List.of("全部", "日本", "韩国"), rows(stars.findViewById(R.id.rvNation)));
        tap(stars.findViewById(R.id.rvNation), 2);
        tap(stars.findViewById(R.id.rvGender), 2);
        Screens.click(stars, R.id.btnConfirm);
        assertEquals(List.of("金三"), rows(list(stars)));
        tap(stars.findViewById(R.id.rvCup), 3);
        Screens.click(stars, R.id.btnConfirm);
        assertEquals(List.of(), rows(list(stars)));
        tap(stars.findViewById(R.id.rvGender), 1);
        assertEquals(8, stars.findViewById(R.id.rvCup).getVisibility());
        Screens.click(stars, R.id.btnReset);
        Screens.click(stars, R.id.btnConfirm);
        assertEquals(0, stars.findViewById(R.id.rvCup).getVisibility());
        assertEquals(List.of("金三", "李二"), rows(list(stars)));
    }

    @Test
    public void followedTabAsksGuestsToLogIn() {
        StarsActivity stars = Screens.open(StarsActivity.class);
        ((ViewPager) stars.findViewById(R.id.viewPager)).setCurrentItem(0);
        Screens.settle();
        assertEquals("LoginKmActivity", next().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals(1, ((ViewPager) stars.findViewById(R.id.viewPager)).getCurrentItem());
        login();
        stars = Screens.open(StarsActivity.class, "currentTab", "0");
        assertEquals(List.of("李二"), rows(list(stars)));
    }

    @Test
    public void starDetailShowsProfileTopMoviesAndAGridPagedBy12() throws Exception {
        StarDetailActivity detail = Screens.open(StarDetailActivity.class, "id", "1");
        assertEquals("星野一(日本 演员 C)10人500播放量13部", text(detail, R.id.tvStarName) + text(detail, R.id.tvStaTopics)
                + text(detail, R.id.tvFollow) + text(detail, R.id.tvPlay) + text(detail, R.id.tvVideoAmount));
        assertEquals("1/2代表作品（5部）全部13 >", text(detail, R.id.tvPicIndex) + text(detail, R.id.tvVideosCount) + text(detail, R.id.tvAllVideosCount));
        assertEquals(0, detail.findViewById(R.id.ivAds).getVisibility());
        assertEquals("片11", rows(detail.findViewById(R.id.rvVideos)).get(0));
        RecyclerView all = detail.findViewById(R.id.rvAllVideos);
        assertEquals(12, all.getAdapter().getItemCount());
        pull(all, "mLoadMoreListener", "onLoadMore");
        assertEquals(13, all.getAdapter().getItemCount());
        Screens.open(StarDetailActivity.class, "id", "9");
        assertEquals("not found: 9", Screens.toast());
    }

    @Test
    public void followOnDetailTogglesTheServerAndEveryScreenOfThatStar() {
        StarsActivity stars = Screens.open(StarsActivity.class, "currentTab", "2");
        StarDetailActivity detail = Screens.open(StarDetailActivity.class, "id", "1");
        Screens.click(detail, R.id.btnFollow);
        assertEquals("LoginKmActivity", next().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        login();
        Screens.click(detail, R.id.btnFollow);
        assertEquals(1, star("1").get("is_subscrib").getAsInt());
        assertEquals(11, star("1").get("follow_num").getAsInt());
        assertEquals("已关注", text(detail, R.id.btnFollow));
        assertEquals("已关注", ((TextView) list(stars).getChildAt(0).findViewById(R.id.btnAction)).getText().toString());
        Screens.click(detail, R.id.btnFollow);
        assertEquals("+ 关注" + 10, text(detail, R.id.btnFollow) + star("1").get("follow_num"));
    }

    @Test
    public void allVideosOpensTheStarMoviesScreenWithTitleFollowAndSortedTabs() throws Exception {
        StarDetailActivity detail = Screens.open(StarDetailActivity.class, "id", "1");
        Screens.click(detail, R.id.tvAllVideosCount);
        StarMoviesActivity movies = Robolectric.buildActivity(StarMoviesActivity.class, next()).setup().get();
        Screens.settle();
        assertEquals("星野一(13部)+ 关注", text(movies, R.id.toolbar_title) + text(movies, R.id.btnAction));
        assertEquals("片11", rows(list(movies)).get(0));
        pull(list(movies), "mLoadMoreListener", "onLoadMore");
        assertEquals(13, list(movies).getAdapter().getItemCount());
        pull(list(movies), "mRefreshListener", "onRefresh");
        assertEquals(12, list(movies).getAdapter().getItemCount());
        ((ViewPager) movies.findViewById(R.id.viewPager)).setCurrentItem(3);
        Screens.settle();
        assertEquals("片13", rows(list(movies)).get(0));
        login();
        Screens.click(movies, R.id.btnAction);
        assertEquals("已关注" + 1, text(movies, R.id.btnAction) + star("1").get("is_subscrib"));
    }

    @Test
    public void followAndOpenFromAStarRowAndFromSearch() throws Exception {
        login();
        StarsActivity stars = Screens.open(StarsActivity.class);
        tap(list(stars), 0, R.id.btnAction);
        assertEquals(1, star("3").get("is_subscrib").getAsInt());
        assertEquals("已关注", ((TextView) list(stars).getChildAt(0).findViewById(R.id.btnAction)).getText().toString());
        tap(list(stars), 1, R.id.rootView);
        assertEquals("2", next().getStringExtra("id"));
        SearchActivity search = Screens.open(SearchActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("李");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle();
        tap(list(search), 0, R.id.btnAction);
        assertEquals(0, star("2").get("is_subscrib").getAsInt());
        assertEquals("+ 关注", ((TextView) list(search).getChildAt(0).findViewById(R.id.btnAction)).getText().toString());
    }

    private JsonObject star(String id) {
        return ApiServer.byId(server.db.getAsJsonArray("stars"), id);
    }

    private static Field field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static void login() {
        JsonObject json = new JsonObject();
        json.addProperty("is_visitor", 2);
        PlayerApplication.instance.setUserInfo(new com.google.gson.Gson().fromJson(json, UserInfo.class));
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity activity) {
        ViewPager pager = activity.findViewById(activity instanceof SearchActivity ? R.id.vp_search : R.id.viewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).requireView().findViewById(R.id.recyclerView);
    }

    private static void tap(RecyclerView list, int row) {
        list.getChildAt(row).performClick();
        Screens.settle();
    }

    /** A tap on a row's child view; taps within 500 ms of the last one are dropped by the app. */
    private static void tap(RecyclerView list, int row, int child) throws InterruptedException {
        Thread.sleep(500);
        list.getChildAt(row).findViewById(child).performClick();
        Screens.settle();
    }

    /** Runs the refresh or load-more listener the screen set on the list's SmartRefreshLayout. */
    private static void pull(RecyclerView list, String listener, String method) throws Exception {
        Object handler = field(SmartRefreshLayout.class, listener).get(list.getParent());
        handler.getClass().getMethod(method, com.scwang.smart.refresh.layout.api.RefreshLayout.class).invoke(handler, list.getParent());
        Screens.settle();
    }

    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return out;
    }
}
