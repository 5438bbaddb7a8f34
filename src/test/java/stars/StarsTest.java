/*
 * Robolectric tests of the star list, its filter drawer, the star detail screen and a star's movie
 * screen, checking that a follow made on one screen shows on the others and in the server's stars
 * record. The first test works as a guest until signIn(), and every follow attempt before that
 * must open LoginKmActivity. list() reads the recycler view of the current ViewPager page of any
 * of these screens, so one helper serves stars, search and movies. star() writes a record's
 * is_subscrib and follow_num back to back, so one string assertion covers the record, labels and
 * toast together.
 */
package stars;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static support.Screens.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.player.app.R;
import com.ralrenia.cache.bean.UserInfo;
import com.ralrenia.cache.ui.page.main.*;
import com.ralrenia.cache.ui.page.search.SearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.time.Duration;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class StarsTest {

    private ApiServer server;

    // Also after each test: later classes expect a guest.
    @Before
    @After
    public void setUp() throws Exception {
        server = serve();
    }

    @Test
    public void listFilterGuardAndFollowFromRowsAndSearch() throws Exception {
        StarsActivity stars = tapTo(function(), R.id.tv_star);
        assertEquals("金三 李二 ", rows(list(stars)));
        // Loading more adds a third star to the two seeded rows.
        pull(list(stars).getParent());
        assertEquals(3, list(stars).getAdapter().getItemCount());
        click(stars, R.id.btnAction);
        click(stars, R.id.ll_filter);
        // idle() runs the drawer animation; computeScroll finishes its last step so the drawer
        // reports itself visible.
        idle();
        stars.findViewById(R.id.drawer).computeScroll();
        assertTrue(((DrawerLayout) stars.findViewById(R.id.drawer)).isDrawerVisible(stars.findViewById(R.id.ll_filter)));
        assertEquals("全部 日本 韩国 ", rows(stars.findViewById(R.id.rvNation)));
        // Third nation plus second gender narrow the list to one star; a cup pick on top leaves
        // none.
        row(stars, R.id.rvNation, 2);
        row(stars, R.id.rvGender, 2);
        click(stars, R.id.btnConfirm);
        assertEquals("金三 ", rows(list(stars)));
        row(stars, R.id.rvCup, 3);
        click(stars, R.id.btnConfirm);
        assertEquals("", rows(list(stars)));
        row(stars, R.id.rvGender, 1);
        // Picking gender row 1 hides the cup list (8 is View.GONE); reset shows it again (0 is
        // View.VISIBLE) and restores both rows.
        assertEquals(8, stars.findViewById(R.id.rvCup).getVisibility());
        click(stars, R.id.btnReset);
        click(stars, R.id.btnConfirm);
        assertEquals(0, stars.findViewById(R.id.rvCup).getVisibility());
        assertEquals("金三 李二 ", rows(list(stars)));
        ViewPager pager = stars.findViewById(R.id.viewPager);
        SlidingTabLayout tabs = stars.findViewById(R.id.tabLayout);
        assertEquals("最高人气", tabs.getTitleView(3).getText().toString());
        ((View) tabs.getTitleView(0).getParent()).performClick();
        // As a guest, tapping the first tab opens login and the pager ends on page 1.
        settle();
        toLogin();
        assertEquals(1, pager.getCurrentItem());
        tap(list(stars), 0, R.id.btnAction);
        toLogin();
        // The search screen stays open so its rows can be followed later, after sign-in.
        var search = open(SearchActivity.class);
        search.search("李", true);
        settle();
        tap(list(search), 0, R.id.btnAction);
        toLogin();
        // After sign-in the same taps go through: following star 3 from the list changes its
        // record, its label and the toast.
        signIn();
        tap(list(stars), 0, R.id.btnAction);
        assertEquals("16已关注关注成功", star("3") + text(list(stars).getChildAt(0), R.id.btnAction) + toast());
        tap(list(stars), 1, R.id.rootView);
        assertEquals("2", next().getStringExtra("id"));
        // Star 2 starts followed, so its search row button unfollows it.
        tap(list(search), 0, R.id.btnAction);
        assertEquals("029+ 关注已取消关注", star("2") + text(list(search).getChildAt(0), R.id.btnAction) + toast());
        tap(list(search), 0, R.id.rootView);
        assertEquals("2", next().getStringExtra("id"));
        stars = tapTo(function(), R.id.tv_star);
        ((ViewPager) stars.findViewById(R.id.viewPager)).setCurrentItem(0);
        settle();
        // A freshly opened list's page 0 shows only the star still followed.
        assertEquals("金三 ", rows(list(stars)));
    }

    @Test
    public void detailMoviesAndFollow() {
        StarsActivity stars = tapTo(function(), R.id.tv_star);
        ((ViewPager) stars.findViewById(R.id.viewPager)).setCurrentItem(2);
        settle();
        var search = open(SearchActivity.class);
        search.search("星野", true);
        var detail = open(StarDetailActivity.class, "id", "1");
        // The header texts are joined in this id order into one string.
        assertEquals("星野一(日本 演员 C)10人500播放量13部1/2代表作品（5部）全部13 >", texts(detail, R.id.tvStarName, R.id.tvStaTopics,
                R.id.tvFollow, R.id.tvPlay, R.id.tvVideoAmount, R.id.tvPicIndex, R.id.tvVideosCount, R.id.tvAllVideosCount));
        ((ViewPager) detail.findViewById(R.id.topImageViewPager)).setCurrentItem(1);
        assertEquals("2/2", texts(detail, R.id.tvPicIndex));
        row(detail, R.id.rvVideos, 1);
        assertEquals("109", next().getStringExtra("movieId"));
        row(detail, R.id.rvAllVideos, 2);
        assertEquals("107", next().getStringExtra("movieId"));
        // Loading more fills the detail's movie list to its full 13.
        pull(detail.findViewById(R.id.mRefresh));
        assertEquals(13, detail.movieAdapter.getItemCount());
        click(detail, R.id.btnFollow);
        toLogin();
        signIn();
        // One follow after sign-in reaches the detail button, the first row of the star list and
        // the first search row.
        click(detail, R.id.btnFollow);
        assertEquals("111已关注已关注已关注", star("1") + texts(detail, R.id.btnFollow) + text(list(stars).getChildAt(0), R.id.btnAction) + text(list(search).getChildAt(0), R.id.btnAction));
        click(detail, R.id.tvMore);
        assertEquals("星野一", next().getStringExtra("name"));
        click(detail, R.id.tvAllVideosCount);
        var movies = Robolectric.buildActivity(StarMoviesActivity.class, next()).setup().get();
        settle();
        assertEquals("星野一(13部)已关注片11", texts(movies, R.id.toolbar_title, R.id.btnAction) + rows(list(movies)).substring(0, 3));
        // Loading more gives all 13 movies; a refresh brings the list back to its first page of
        // 12.
        pull(list(movies).getParent());
        assertEquals(13, list(movies).getAdapter().getItemCount());
        ((SmartRefreshLayout) list(movies).getParent()).autoRefresh();
        idle();
        assertEquals(12, list(movies).getAdapter().getItemCount());
        ((ViewPager) movies.findViewById(R.id.viewPager)).setCurrentItem(3);
        settle();
        assertTrue(rows(list(movies)).startsWith("片13"));
        // Unfollowing here updates the detail button, the record, the toast and the search row.
        click(movies, R.id.btnAction);
        assertEquals("+ 关注+ 关注010已取消关注+ 关注", texts(movies, R.id.btnAction) + texts(detail, R.id.btnFollow) + star("1") + toast() + text(list(search).getChildAt(0), R.id.btnAction));
        click(detail, R.id.btnBack);
        assertTrue(detail.isFinishing());
        // Star 3 has no movies, so its all-videos list shows only the empty text.
        assertEquals("暂无数据", shadowOf((RecyclerView) open(StarDetailActivity.class, "id", "3").findViewById(R.id.rvAllVideos)).innerText());
    }

    /**
     * Concatenates the raw JSON values, so a 0 subscription with 10 followers reads "010".
     */
    private String star(String id) {
        var star = ApiServer.byId(server.db.getAsJsonArray("stars"), id);
        return "" + star.get("is_subscrib") + star.get("follow_num");
    }


    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void toLogin() {
        assertTrue(next().getComponent().getClassName().endsWith("LoginKmActivity"));
    }

    private static String texts(Activity a, int... ids) {
        String out = "";
        for (int id : ids) {
            out += text(a.getWindow().getDecorView(), id);
        }
        return out;
    }

    /**
     * The search screen keeps its pages in vp_search; every other screen uses viewPager.
     */
    private static RecyclerView list(Activity a) {
        ViewPager pager = a.findViewById(a instanceof SearchActivity ? R.id.vp_search : R.id.viewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).requireView().findViewById(R.id.recyclerView);
    }

    /**
     * getChildAt counts laid-out children, not adapter positions.
     */
    private static void row(Activity a, int list, int row) {
        ((RecyclerView) a.findViewById(list)).getChildAt(row).performClick();
        settle();
    }

    // The app drops taps within 500 ms of the last one.
    private static void tap(RecyclerView list, int row, int child) throws InterruptedException {
        Thread.sleep(500);
        list.getChildAt(row).findViewById(child).performClick();
        settle();
    }

    /**
     * autoLoadMore starts a load; the three seconds of idling let its animation and request
     * finish.
     */
    private static void pull(Object layout) {
        ((SmartRefreshLayout) layout).autoLoadMore();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /**
     * Each title is followed by a space, so an empty list gives "".
     */
    private static String rows(RecyclerView list) {
        String out = "";
        for (int i = 0; i < list.getChildCount(); i++) {
            out += text(list.getChildAt(i), R.id.tv_title) + " ";
        }
        return out;
    }
}
