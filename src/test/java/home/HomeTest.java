/*
 * Robolectric tests of the home tab, search, the AI place screens and AI recharge run against an
 * ApiServer whose db each test edits before or between launches. Field v holds the current root
 * view, and f, count and text read below it. Helpers such as screen, host, home, aiPlace and
 * aiMenu therefore set v as they open something. tap clicks, settles and returns the next started
 * Intent, so one call both acts and shows where the app went. setUp clears the site config and
 * AIPresenter's static caches so each launch loads them again.
 */
package home;

import static com.player.app.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static support.Screens.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.*;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.player.app.R;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.activity.SingleFragmentActivity;
import com.ralrenia.cache.bean.*;
import com.ralrenia.cache.ui.ai.main.prirerio.AIPrirerioFragment;
import com.ralrenia.cache.ui.ai.place.*;
import com.ralrenia.cache.ui.fragment.HomeFragment;
import com.ralrenia.cache.ui.fragment.home.more.*;
import com.ralrenia.cache.ui.page.ai.AIPresenter;
import com.ralrenia.cache.ui.page.search.SearchActivity;
import com.ralrenia.cache.utils.PreferenceUtils;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import app.ai.AiSource;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Served backend; tests change its db and its paid flag to steer answers.
     */
    private ApiServer server;
    /**
     * Root of the screen being checked. f searches below it, so it must be set before f is called.
     */
    private View v;

    @Before
    public void setUp() throws Exception {
        server = serve();
        // The site config and AIPresenter's cached fields are static and outlive any activity, so
        // they are reset here.
        PlayerApplication.Companion.setSiteConfig(null);
        AIPresenter.cachedState = null;
        AIPresenter.cachedData = null;
        AIPresenter.cachedConfig = null;
    }

    @Test
    public void channelsFromTheApiWithoutAUsableCache() {
        // The default config gives the tabs 推荐, 热门 and 最新. A categoryHome list holding only null
        // still gives those three tabs, and recyclerView holds two items.
        assertEquals("推荐热门最新", tabs(home()));
        server.db.getAsJsonObject("config").add("categoryHome", gson("{list:[null]}", JsonObject.class));
        assertEquals("推荐热门最新2", tabs(home()) + count(recyclerView));
    }

    @Test
    public void cachedChannelsSortAndSeedMine() {
        // Cached channels C (id 3) and A (id 1) show as A then C, and myChannelIds is saved as
        // 3,1.
        server.db.getAsJsonObject("config").add("categoryHome", gson("{list:[{id:3,name:C},{id:1,name:A}]}", JsonObject.class));
        assertEquals("AC 3,1", tabs(home()) + " " + PreferenceUtils.get("", "myChannelIds"));
        // Adding B to the cache once myChannelIds exists changes nothing: the tabs still read AC.
        server.db.getAsJsonObject("config").getAsJsonObject("categoryHome").getAsJsonArray("list").add(gson("{id:2,name:B}", JsonObject.class));
        assertEquals("AC", tabs(home()));
    }

    @Test
    public void luckyWheelFromTheConfigAndServiceLink() {
        v = launch().tabs[0].getView();
        // The turntable button's intent carries the configured wheel address as its data, and
        // iv_service's carries 10000.
        assertEquals("https://example.invalid/wheel", tap(f(btn_turntable)).getDataString());
        assertEquals("10000", tap(f(iv_service)).getDataString());
        // With openTurntable false, the next launch hides the turntable button (GONE).
        server.db.getAsJsonObject("config").getAsJsonObject("turntable").addProperty("openTurntable", false);
        assertEquals(View.GONE, launch().tabs[0].getView().findViewById(btn_turntable).getVisibility());
    }

    @Test
    public void startPopsTheAdANewVersionAndTheNotices() {
        // A newer version plus a config with a pop ad and one placard make the launch show three
        // dialogs.
        server.db.getAsJsonObject("version").addProperty("version", "1.1");
        server.db.add("config", gson("{pop:{url:'https://example.invalid/pop'},placards:[{title:'停服',content:'今晚两点'}]}", JsonObject.class));
        launch();
        String shown = "";
        // A dialog with tv_message records its text, the intent its confirm starts, and whether it
        // is still shown. A plain Dialog is the pop ad, and tapping its content's first child
        // gives its link.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View message = d.findViewById(tv_message);
            shown += message == null ? "" : text(message, tv_message) + " " + tap(d.findViewById(tv_confirm)) + d.isShowing() + ";";
            if (d.getClass() == Dialog.class) {
                shown += tap(((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0)).getDataString() + d.isShowing() + ";";
            }
        }
        // The pop ad opens its link and closes. The placard shows its title and content on two
        // lines, and the update dialog shows the version and the apk address; neither confirm
        // starts an activity (null), and each dialog closes.
        assertEquals("https://example.invalid/popfalse;停服\n今晚两点 nullfalse;发现新版本 1.1\nhttps://example.invalid/app.apk nullfalse;", shown);
    }

    @Test
    public void homeMoreAsksBeforeBuyingAndOnMobileData() {
        // Hosts HomeMoreOneFragment in SingleFragmentActivity with the arguments newInstance
        // builds.
        host(HomeMoreOneFragment.class, HomeMoreOneFragment.newInstance("1", "").getArguments());
        RecyclerView list = f(recyclerView);
        // Row 0 raises a dialog whose positive button starts the detail screen for movie 101.
        tap(list.getChildAt(0));
        assertEquals("101", tap(last().findViewById(android.R.id.button1)).getStringExtra("movieId"));
        // Row 1 asks to spend 10 gold. Without enough gold, its confirm raises a further dialog
        // whose confirm starts RechargeActivity.
        tap(list.getChildAt(1));
        assertEquals("确定花费10金币购买该影片吗？", text(last().getWindow().getDecorView(), tv_message));
        tap(last().findViewById(tv_confirm));
        assertEquals("RechargeActivity", started(last().findViewById(tv_confirm)));
        // With 10 gold, exactly the price, the purchase succeeds and opens movie 2.
        user().addProperty("gold", 10);
        tap(list.getChildAt(1));
        assertEquals("2 购买成功", tap(last().findViewById(tv_confirm)).getStringExtra("movieId") + " " + toast());
    }

    @Test
    public void searchOnImeActionRefusesEmptyOrEmojiEntersAndClearsHistory() {
        SearchActivity search = screen(SearchActivity.class);
        // The history starts with two keyword tags.
        assertEquals(2, ((ViewGroup) f(tfl_history)).getChildCount());
        // Empty text and text holding an emoji (a surrogate pair) are both refused with toasts.
        assertEquals("搜索关键字不能为空", imeSearch(search, ""));
        assertEquals(search.getString(R.string.contain_emoji), imeSearch(search, "星\uD83D\uDE00"));
        // Searching 星 fills the first result page with one item and the second with two.
        imeSearch(search, "星");
        var pages = search.getSupportFragmentManager().getFragments();
        assertEquals("1 2", ((PageListFragment<?>) pages.get(0)).adapter.getItemCount() + " " + ((PageListFragment<?>) pages.get(1)).adapter.getItemCount());
        // Reopening the screen lists 星 first in the history, three tags in all.
        screen(SearchActivity.class);
        ViewGroup history = f(tfl_history);
        assertEquals("星 3", ((TextView) history.getChildAt(0)).getText() + " " + history.getChildCount());
        // iv_clear empties db's searchKeywords and hides the history block and its tags (8 is
        // GONE).
        tap(f(iv_clear));
        assertEquals("[] 8 8", server.db.get("searchKeywords") + " " + f(rl_his_search).getVisibility() + " " + f(tfl_history).getVisibility());
    }

    @Test
    public void prirerioFiltersByKeywordAndTapSelects() {
        // v is set to the view page returns for the AI tab's third ViewPager page, and the
        // fragment is found from that view.
        AIPrirerioFragment prirerio = FragmentManager.findFragment(v = page(launch(tab_place), tab_ai, vp_ai, 2));
        // Three templates shrink to two once filtered by 古风.
        assertEquals(3, count(rv_template));
        ((EditText) f(et_keyword)).setText("古风");
        tap(f(iv_search));
        assertEquals(2, count(rv_template));
        tap(((RecyclerView) f(rv_template)).getChildAt(1));
        // Tapping the second row selects position 1 and sets templateId to 3.
        assertEquals("1 3", prirerio.adapter.selectedPosition + " " + prirerio.presenter.templateId);
    }

    @Test
    public void aiPlacesShowTheAiUserWhenSignedIn() {
        // tv_ai_name is empty before signIn. Afterwards both AI places show ai_10001, and
        // cachedState holds ai10001.
        assertEquals("", text(aiPlace(), tv_ai_name));
        signIn();
        assertEquals("ai_10001 ai10001", text(aiPlace(), tv_ai_name) + " " + AIPresenter.cachedState);
        assertEquals("ai_10001", text(aiMenu(), tv_ai_name));
    }

    @Test
    public void aiAccountDialogShowsSavesAndCloses() {
        // tv_account's dialog shows the guest login name, and iv_close closes it.
        View account = aiPlace().findViewById(tv_account);
        Dialog dialog = dialog(account);
        assertEquals("登录账号：guest10002", text(dialog.getWindow().getDecorView(), tv_login_name));
        assertFalse(dialog(dialog.findViewById(iv_close)).isShowing());
        // A fresh dialog's btn_save gives the album toast, leaves the latest dialog not showing,
        // and stores isSaveAccount as true.
        dialog = dialog(dialog(account).findViewById(btn_save));
        assertEquals("已保存到相册 false true", toast() + " " + dialog.isShowing() + " " + PreferenceUtils.get(false, "isSaveAccount"));
    }

    @Test
    public void aiPlaceGuardsPageOneAndOpensItsPages() {
        aiPlace();
        // Without sign-in, tab 1 of tab_ai starts LoginKmActivity.
        assertEquals("LoginKmActivity", started(((TabLayout) f(tab_ai)).getTabAt(1).view));
        assertEquals("AiRechargeRecordActivity", started(f(tv_recharge_record)));
        assertEquals("10000", tap(f(tv_config)).getDataString());
        aiMenu();
        // The menu place's tv_recharge starts AiRechargeCenter and sets AiSource.sourceType to 27.
        assertEquals("AiRechargeCenter 27", started(f(tv_recharge)) + " " + AiSource.sourceType);
        // Menu row 6 opens the service address, and row 3 starts AIMyShareActivity.
        assertEquals("https://example.invalid/ai-service", tap(((RecyclerView) f(rv_menu)).getChildAt(6)).getDataString());
        assertEquals("AIMyShareActivity", started(((RecyclerView) f(rv_menu)).getChildAt(3)));
    }

    @Test
    public void aiRechargeAmountsPayWaysPayAndRecords() {
        AiRechargeCenter center = tapTo(aiMenu().findViewById(tv_recharge));
        v = center.getWindow().getDecorView();
        var money = ((AiRechargeMoneyFragment) center.getSupportFragmentManager().findFragmentById(fl_money)).adapter;
        // Two amounts are listed with the first checked, and there are two pay ways.
        assertEquals("2 true 2", money.getItemCount() + " " + money.getItem(0).isChecked() + " " + count(rv_pay));
        // Choosing pay way 1 selects it and reloads the amounts: there are three now, and the
        // first is priced 10.
        tap(((RecyclerView) f(rv_pay)).getChildAt(1));
        assertEquals("1 3 10", center.payAdapter.selectedPosition + " " + money.getItemCount() + " " + money.getItem(0).getPrice());
        // An unpaid order gives a toast and leaves the balance at 0.
        tap(f(btn_confirm));
        assertEquals("订单未支付 0", toast() + " " + text(v, tv_balance));
        // Paid, the amount is the user's AI balance and the first of the user's own records.
        server.paid = true;
        tap(f(btn_confirm));
        String balance = text(v, tv_balance);
        v = tapTo(aiPlace().findViewById(tv_recharge_record)).getWindow().getDecorView();
        // The first record row's title, status and money are read from their own text views.
        View row = ((RecyclerView) f(recyclerView)).getChildAt(0);
        assertEquals("10 1 微信充值 已支付 10", balance + " " + count(recyclerView) + " " + text(row, tv_item_recharge_history_title)
                + " " + text(row, tv_item_recharge_history_status) + " " + text(row, tv_item_recharge_history_money));
    }

    /**
     * Opens the activity and points v at its decor view.
     */
    private <A extends Activity> A screen(Class<A> type) {
        A screen = open(type);
        v = screen.getWindow().getDecorView();
        return screen;
    }

    // The AI place, on the main screen's AI tab.
    private View aiPlace() {
        // Tab 2 of the place screen is the AI place; requireView throws if that fragment has no
        // view yet.
        return v = launch(tab_place).tabs[2].requireView();
    }

    // The menu-style AI place, from the AI place's 更多.
    private View aiMenu() {
        // The menu activity hosts its fragment in android.R.id.content, so the fragment's view is
        // taken from there.
        FragmentActivity menu = tapTo(aiPlace().findViewById(tv_more));
        return v = menu.getSupportFragmentManager().findFragmentById(android.R.id.content).requireView();
    }

    /**
     * Names the fragment class in the intent and passes the first Bundle, or null when none is
     * given. v is then set to the hosted fragment's view.
     */
    private View host(Class<? extends Fragment> type, Bundle... args) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleFragmentActivity.class).putExtra("fragment", type.getName());
        var screen = Robolectric.buildActivity(SingleFragmentActivity.class, intent.putExtra("args", args.length > 0 ? args[0] : null)).setup().get();
        settle();
        return v = screen.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T f(int id) {
        return (T) v.findViewById(id);
    }

    private int count(int list) {
        return ((RecyclerView) f(list)).getAdapter().getItemCount();
    }

    /**
     * Action id 3 is EditorInfo.IME_ACTION_SEARCH. The text from Screens' toast is returned so
     * callers can check a refusal message.
     */
    private static String imeSearch(SearchActivity search, String text) {
        search.etSearch.setText(text);
        search.etSearch.onEditorAction(3);
        settle();
        return toast();
    }

    private static Dialog last() {
        return ShadowDialog.getLatestDialog();
    }

    private static Dialog dialog(View button) {
        tap(button);
        return last();
    }

    /**
     * A null button is skipped but settling still happens. Returns the next started Intent, or
     * null when nothing was started.
     */
    private static Intent tap(View button) {
        if (button != null) {
            button.performClick();
        }
        settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String started(View button) {
        // Drops everything up to the last dot, so ".ui.RechargeActivity" becomes
        // "RechargeActivity".
        return tap(button).getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /**
     * Joins the tab titles with no separator, so 推荐, 热门 and 最新 read as 推荐热门最新.
     */
    private static String tabs(View home) {
        TabLayout tabs = home.findViewById(tab_channel);
        String titles = "";
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles += tabs.getTabAt(i).getText();
        }
        return titles;
    }

    // The home tab, as the launcher opens it with the config it loaded.
    private View home() {
        // Tab 0 of the launched main screen is the home fragment.
        return v = launch().tabs[0].requireView();
    }

    /**
     * Parses the short JSON the tests write, with unquoted names and single quotes.
     */
    private static <T> T gson(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
