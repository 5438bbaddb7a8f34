package home;

import support.Screens;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static support.Screens.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.*;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.player.app.R;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.activity.SingleFragmentActivity;
import com.ralrenia.cache.base.BaseApp;
import com.ralrenia.cache.bean.*;
import com.ralrenia.cache.presenter.ConfigPresenter;
import com.ralrenia.cache.ui.ai.main.prirerio.AIPrirerioFragment;
import com.ralrenia.cache.ui.ai.place.*;
import com.ralrenia.cache.ui.fragment.HomeFragment;
import com.ralrenia.cache.ui.fragment.home.more.PageListFragment;
import com.ralrenia.cache.ui.page.ai.AIPresenter;
import com.ralrenia.cache.ui.page.search.SearchActivity;
import com.ralrenia.cache.utils.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ai.AiSource;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = serve();
        config(null);
        ConfigPresenter.turntable = null;
        AIPresenter.cachedState = null;
        AIPresenter.cachedData = null;
        AIPresenter.cachedConfig = null;
        PlayerApplication.instance.setUserInfo(null);
    }

    @Test
    public void channelsComeFromTheApiWithoutAUsableCache() {
        assertEquals("推荐热门最新", tabs(host(HomeFragment.class)));
        config("{categoryHome:{list:[null]}}");
        View home = host(HomeFragment.class);
        assertEquals("推荐热门最新", tabs(home));
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void cachedChannelsSortSeedMyChannelsAndRedrawOnTheirEvent() {
        ConfigEntity config = config("{categoryHome:{list:[{id:3,name:C},{id:1,name:A}]}}");
        View home = host(HomeFragment.class);
        assertEquals("AC", tabs(home));
        assertEquals("3,1", PreferenceUtils.get("", "myChannelIds"));
        config.getCategoryHome().getList().add(gson("{id:2,name:B}", Category.class));
        EventBus.getDefault().post("refresh_home_categories");
        settle();
        assertEquals("ABC", tabs(home));
    }

    @Test
    public void luckyWheelShowsWhenOpenAndServiceOpensTheConfigLink() {
        ConfigPresenter.turntable = gson("{openTurntable:true,turntable_h5_url:'https://example.invalid/wheel'}", Turntable.class);
        config("{payqq:'https://example.invalid/qq'}");
        View home = host(HomeFragment.class);
        assertEquals("https://example.invalid/wheel", tap(home.findViewById(R.id.btn_turntable)).getDataString());
        assertEquals("https://example.invalid/qq", tap(home.findViewById(R.id.iv_service)).getDataString());
        ConfigPresenter.turntable = gson("{}", Turntable.class);
        assertEquals(View.GONE, host(HomeFragment.class).findViewById(R.id.btn_turntable).getVisibility());
    }

    @Test
    public void searchRunsOnTheImeActionRefusesEmptyOrEmojiAndClearsHistory() {
        SearchActivity search = open(SearchActivity.class);
        assertEquals(2, ((ViewGroup) search.findViewById(R.id.tfl_history)).getChildCount());
        assertEquals("搜索关键字不能为空", imeSearch(search, ""));
        assertEquals(search.getString(R.string.contain_emoji), imeSearch(search, "星\uD83D\uDE00"));
        imeSearch(search, "星");
        var pages = search.getSupportFragmentManager().getFragments();
        assertEquals(1, ((PageListFragment<?>) pages.get(0)).adapter.getItemCount());
        assertEquals(2, ((PageListFragment<?>) pages.get(1)).adapter.getItemCount());
        click(search, R.id.iv_clear);
        assertEquals(0, server.db.getAsJsonArray("searchKeywords").size());
        assertEquals(View.GONE, search.findViewById(R.id.rl_his_search).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.tfl_history).getVisibility());
    }

    @Test
    public void prirerioTemplatesFilterByKeywordAndTapSelects() {
        View view = host(AIPrirerioFragment.class);
        AIPrirerioFragment prirerio = (AIPrirerioFragment) FragmentManager.findFragment(view);
        assertEquals(3, prirerio.adapter.getItemCount());
        ((EditText) view.findViewById(R.id.et_keyword)).setText("古风");
        tap(view.findViewById(R.id.iv_search));
        assertEquals(2, prirerio.adapter.getItemCount());
        ((RecyclerView) view.findViewById(R.id.rv_template)).getChildAt(1).performClick();
        assertEquals(1, prirerio.adapter.selectedPosition);
        assertEquals("3", prirerio.presenter.templateId);
    }

    @Test
    public void aiPlacesShowTheAiUserOnlyWhenSignedIn() {
        assertEquals("", text(host(AIPlaceFragment.class), R.id.tv_ai_name));
        PlayerApplication.instance.setUserInfo(gson("{is_visitor:2}", UserInfo.class));
        assertEquals("ai_10001", text(host(AIPlaceFragment.class), R.id.tv_ai_name));
        assertEquals("ai10001", AIPresenter.cachedState);
        assertEquals("ai_10001", text(host(AIPlaceFragmentNew.class), R.id.tv_ai_name));
    }

    @Test
    public void aiPlaceAccountDialogShowsSavesAndClosesTheSavedAccount() {
        View account = host(AIPlaceFragment.class).findViewById(R.id.tv_account);
        assertFalse(dialog(account).isShowing());
        BaseApp.saveAccount("guest10001", "pw10001");
        Dialog dialog = dialog(account);
        assertEquals("登录账号：guest10001", text(dialog.getWindow().getDecorView(), R.id.tv_login_name));
        assertFalse(dialog(dialog.findViewById(R.id.iv_close)).isShowing());
        dialog = dialog(dialog(account).findViewById(R.id.btn_save));
        assertEquals("已保存到相册", Screens.toast());
        assertFalse(dialog.isShowing());
        assertEquals(true, PreferenceUtils.get(false, "isSaveAccount"));
    }

    @Test
    public void aiPlaceGuardsPageOneAndOpensItsPages() {
        View place = host(AIPlaceFragment.class);
        ((ViewPager) place.findViewById(R.id.vp_ai)).setCurrentItem(1);
        assertEquals("LoginKmActivity", started(null));
        assertEquals("AiRechargeRecordActivity", started(place.findViewById(R.id.tv_recharge_record)));
        place = host(AIPlaceFragmentNew.class);
        assertEquals("AiRechargeCenter", started(place.findViewById(R.id.tv_recharge)));
        assertEquals("27", AiSource.sourceType);
        View service = ((RecyclerView) place.findViewById(R.id.rv_menu)).getChildAt(6);
        assertEquals("https://example.invalid/ai-service", tap(service).getDataString());
    }

    @Test
    public void aiRechargeListsAmountsAndPayWaysAndPayStaysUnpaid() {
        AiRechargeCenter center = open(AiRechargeCenter.class);
        var money = ((AiRechargeMoneyFragment) center.getSupportFragmentManager().findFragmentById(R.id.fl_money)).adapter;
        assertEquals(3, money.getItemCount());
        assertTrue(money.getItem(0).isChecked());
        assertEquals(2, center.payAdapter.getItemCount());
        ((RecyclerView) center.findViewById(R.id.rv_pay)).getChildAt(1).performClick();
        assertEquals(1, center.payAdapter.selectedPosition);
        click(center, R.id.btn_confirm);
        assertEquals("订单未支付", Screens.toast());
        assertEquals("0", text(center.getWindow().getDecorView(), R.id.tv_balance));
        server.db.getAsJsonObject("aiUser").addProperty("balance", "5");
        click(center, R.id.iv_refresh);
        assertEquals("5", text(center.getWindow().getDecorView(), R.id.tv_balance));
    }

    @Test
    public void aiRechargeRecordsListTheOrders() {
        RecyclerView list = open(AiRechargeRecordActivity.class).findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("未支付", text(list.getChildAt(0), R.id.tv_item_recharge_history_status));
        assertEquals("50", text(list.getChildAt(0), R.id.tv_item_recharge_history_money));
    }

    private static String imeSearch(SearchActivity search, String text) {
        search.etSearch.setText(text);
        search.etSearch.onEditorAction(3);
        settle();
        return Screens.toast();
    }

    private static Dialog dialog(View button) {
        tap(button);
        return ShadowDialog.getLatestDialog();
    }

    private static Intent tap(View button) {
        if (button != null) {
            button.performClick();
        }
        settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String started(View button) {
        return tap(button).getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    private static View host(Class<? extends Fragment> type) {
        var screen = open(SingleFragmentActivity.class, "fragment", type.getName());
        return screen.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
    }

    private static String tabs(View home) {
        TabLayout tabs = home.findViewById(R.id.tab_channel);
        String titles = "";
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles += tabs.getTabAt(i).getText();
        }
        return titles;
    }

    private static ConfigEntity config(String json) {
        ConfigEntity config = json == null ? null : gson(json, ConfigEntity.class);
        PlayerApplication.Companion.setSiteConfig(config);
        return config;
    }

    private static <T> T gson(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
