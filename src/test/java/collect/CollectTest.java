/*
 * Robolectric tests drive the collection screens against served JSON: favourite folders, folder
 * detail, browse history and the liked list reached from Mine, plus settings and bind-phone. Each
 * test edits db to change what the server answers, then reads db back to check what the screens
 * wrote. Helpers open a screen into field a, lay out its recyclerView so rows exist, tap a view
 * and settle, and confirm the latest dialog after checking its message. Edits made between steps
 * show whether a screen re-read the server or kept its old rows.
 */
package collect;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static support.Screens.toast;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.*;

import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.*;
import com.player.app.R;
import com.ralrenia.cache.ui.page.mine.*;
import com.ralrenia.cache.ui.page.mine.user.BindPhoneActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import support.Screens;

@RunWith(RobolectricTestRunner.class)
public class CollectTest {

    /**
     * Confirmation texts for the video-delete and gold-purchase dialogs; confirm compares them
     * exactly with the dialog's tv_message.
     */
    private static final String SURE = "确定删除选中的视频吗？", BUY = "确定使用金币购买该影片吗？";
    /**
     * JSON state behind the served responses, fetched anew before each test; db(key) returns one
     * entry as JSON text.
     */
    private JsonObject db;
    /**
     * The screen under test. Helpers look views up in it, so a test reassigns it whenever it moves
     * to another screen.
     */
    private FragmentActivity a;

    @Before
    public void serve() throws Exception {
        db = Screens.serve().db;
    }

    private void open(Class<? extends FragmentActivity> screen, Object... extras) {
        a = Screens.open(screen, extras);
    }

    /**
     * Lays the list out by hand in a 1000 by 2000 box after settling, so
     * findViewHolderForAdapterPosition has a holder for the asked position. An id of 0 returns the
     * whole row instead of one view inside it.
     */
    private View row(int position, int id) {
        Screens.settle();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    private boolean checked(int position) {
        return ((CheckBox) row(position, R.id.cb_check)).isChecked();
    }

    /**
     * Clicks and then settles, so work the click posted has run before the caller checks the
     * returned view.
     */
    private static View tap(View view) {
        view.performClick();
        Screens.settle();
        return view;
    }

    private void click(int id) {
        Screens.click(a, id);
    }

    private int count() {
        return ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /**
     * Appends the visibility constant to the text, so "编辑0" means the text 编辑 while VISIBLE (0),
     * and "编辑4" means INVISIBLE (4).
     */
    private String text(int id) {
        return Screens.text(a.getWindow().getDecorView(), id) + a.findViewById(id).getVisibility();
    }

    /**
     * Fails unless the latest shown dialog carries this message. Tapping tv_confirm through tap
     * settles the action it starts before the next assertion.
     */
    private static void confirm(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, Screens.text(dialog.getWindow().getDecorView(), R.id.tv_message));
        tap(dialog.findViewById(R.id.tv_confirm));
    }

    private String db(String key) {
        return db.get(key).toString();
    }

    /**
     * Types into the sheetDialog fragment's name box and confirms; an empty name is sent as well,
     * to reach the refusal toast.
     */
    private void nameFolder(String name) {
        Dialog sheet = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("sheetDialog")).getDialog();
        ((EditText) sheet.findViewById(R.id.et_name)).setText(name);
        tap(sheet.findViewById(R.id.tv_confirm));
    }

    // The folder list (CollectLongVideoFragment's job, joined into this screen), from Mine's 我的收藏.
    private void folders() {
        // Screens.tapRow opens the Mine tab, taps row 0 of its topRecyclerView and returns the
        // screen it reaches, which becomes a.
        a = Screens.tapRow(Screens.launch(R.id.tab_mine), R.id.topRecyclerView, 0);
    }

    @Test
    public void folderScreenDeletesTheChosenOnlyAfterAChoice() {
        folders();
        // db starts with two folders.
        assertEquals(2, count());
        // btnAction enters edit mode. Deleting with nothing chosen only shows a toast.
        click(R.id.btnAction);
        click(R.id.tvDelete);
        assertEquals("请选择要删除的视频", toast());
        // rbAll toggles: the first press checks every row and the second clears them, so the row
        // tap that follows leaves only row 0 chosen.
        click(R.id.rbAll);
        assertTrue(checked(0) && checked(1));
        click(R.id.rbAll);
        tap(row(0, 0));
        assertTrue(checked(0) && !checked(1));
        click(R.id.tvDelete);
        confirm("确定删除选中的收藏夹吗？");
        // The folder 最爱 is gone from db, so the delete reached the server, and one row remains.
        assertFalse(db("folders").contains("最爱"));
        assertEquals(1, count());
        // The delete ends edit mode: btnAction reads 编辑 and is VISIBLE (0), and rlBottom is GONE
        // (8).
        assertEquals("编辑0 8", text(R.id.btnAction) + " " + a.findViewById(R.id.rlBottom).getVisibility());
        click(R.id.btnAction);
        click(R.id.rbAll);
        click(R.id.tvDelete);
        confirm("确定删除选中的收藏夹吗？");
        // Deleting the last folder leaves db's folders array empty and the list with no rows.
        assertEquals("[]0", db("folders") + count());
        // A tap on the empty page reloads the screen (SharedClickListener kind 2).
        db.getAsJsonArray("folders").add(JsonParser.parseString("{id:'9',sheet_name:'新'}"));
        // Taps the load layout's second child on the empty page. The screen now in use is then
        // read from the shadow's controller field, so count looks at it.
        tap(((MySheetFolderActivity) a).loadService.getLoadLayout().getChildAt(1));
        a = ((org.robolectric.android.controller.ActivityController<FragmentActivity>) org.robolectric.util.ReflectionHelpers.getField(shadowOf(a), "controller")).get();
        assertEquals(1, count());
    }

    @Test
    public void foldersAreAddedButNotWithoutANameAndPulled() {
        folders();
        // tv_add opens the name sheet. An empty name gives a toast, while 新夹 adds a third row and
        // is written to db.
        click(R.id.tv_add);
        nameFolder("");
        assertEquals("请输入收藏夹名称", toast());
        nameFolder("新夹");
        assertEquals(3, count());
        assertTrue(db("folders").contains("新夹"));
        // A folder removed in db only disappears after a pull, which takes the list from three
        // rows to two.
        db.getAsJsonArray("folders").remove(0);
        assertEquals(2, pull());
    }

    @Test
    public void folderDetailPullsAndDeletesTheChosenVideos() {
        // Opens folder 1, 最爱, straight from its id and name extras. Movie 3 is added to the
        // folder's movies in db and shows as a third row after a pull.
        open(MySheetDetailActivity.class, "id", "1", "name", "最爱");
        JsonArray folders = db.getAsJsonArray("folders");
        JsonElement folder = folders.get(0);
        folder.getAsJsonObject().getAsJsonArray("movies").add("3");
        assertEquals(3, pull());
        click(R.id.btnAction);
        // Deleting row 0 leaves the folder's movies array in db holding 2 and 3, and two rows on
        // screen.
        tap(row(0, 0));
        click(R.id.tvDelete);
        confirm(SURE);
        assertEquals("删除成功 2", toast() + " " + count());
        assertTrue(db("folders").contains("[\"2\",\"3\"]"));
        // Every row is chosen while folder 1 is missing from db, so the delete fails with a toast.
        click(R.id.rbAll);
        folders.remove(0);
        click(R.id.tvDelete);
        confirm(SURE);
        assertEquals("删除失败", toast());
        // With the folder put back, the same choice goes through: no rows are left and btnAction
        // reads 编辑 but is INVISIBLE (4).
        folders.add(folder);
        click(R.id.tvDelete);
        confirm(SURE);
        assertEquals("0编辑4", count() + text(R.id.btnAction));
        // rbAll ends unchecked once the list is empty.
        assertFalse(((CheckBox) a.findViewById(R.id.rbAll)).isChecked());
    }

    @Test
    public void historyDeletesTheChosenEntries() {
        // Movie 12's id holds movie 1's: deleting 12 leaves 1 shown.
        db.getAsJsonObject("movie").getAsJsonArray("list").get(1).getAsJsonObject().addProperty("id", "12");
        db.getAsJsonArray("history").set(1, new JsonPrimitive("12"));
        open(BrowseHistoryActivity.class);
        assertEquals(2, count());
        click(R.id.btnAction);
        click(R.id.tvDelete);
        assertEquals("请选择要删除的视频", toast());
        // Choosing row 1 and deleting leaves history as 1 and 3, with one row still shown.
        tap(row(1, 0));
        click(R.id.tvDelete);
        confirm(SURE);
        assertEquals("[\"1\",\"3\"]1", db("history") + count());
        // favor_all_t is this screen's select-all; once pressed it reads 取消全选 and stays VISIBLE
        // (0).
        click(R.id.favor_all_t);
        assertEquals("取消全选0", text(R.id.favor_all_t));
        click(R.id.tvDelete);
        confirm(SURE);
        // The second delete leaves only 3 in history and one row on screen, and edit mode ends
        // with btnAction showing 编辑 as VISIBLE (0).
        assertEquals("[\"3\"]1编辑0", db("history") + count() + text(R.id.btnAction));
    }

    @Test
    public void likedMoviesAreUnlikedAndLikedAgain() {
        // The liked list comes from Mine's 我的足迹 row. Unliking row 0 writes is_like 0 and up_num 4
        // for movie 2 into db and shows 4, and liking again shows 5 and selects iv_like.
        a = Screens.mineRow("我的足迹");
        tap(row(0, R.id.iv_like));
        assertEquals("已取消点赞", toast());
        assertEquals("{\"id\":\"2\",\"up_num\":4,\"is_like\":0}", db.getAsJsonArray("likes").get(0).toString());
        assertEquals("4", Screens.text(row(0, 0), R.id.tv_up_num));
        tap(row(0, R.id.iv_like));
        assertEquals("点赞成功 5", toast() + " " + Screens.text(row(0, 0), R.id.tv_up_num));
        assertTrue(row(0, R.id.iv_like).isSelected());
        // Once movie 2 is removed from db's likes, a tap on iv_like leaves it unselected.
        db.getAsJsonArray("likes").remove(0);
        assertFalse(tap(row(0, R.id.iv_like)).isSelected());
    }

    @Test
    public void likedMovieShortOfGoldOrBoughtWithGold() {
        a = Screens.mineRow("我的足迹");
        // With too little gold, two dialogs follow: the purchase question, then the shortage
        // notice, whose confirm starts RechargeActivity.
        tap(row(0, R.id.tv_buy));
        confirm(BUY);
        confirm("金币余额不足");
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName().endsWith("RechargeActivity"));
        // With 15 gold the purchase succeeds and 5 remain, so the price is 10, and tv_buy becomes
        // GONE.
        Screens.user().addProperty("gold", 15);
        tap(row(0, R.id.tv_buy));
        confirm(BUY);
        assertEquals("购买成功,开始下载", toast());
        assertEquals(5, Screens.user().get("gold").getAsInt());
        assertEquals(View.GONE, row(0, R.id.tv_buy).getVisibility());
    }

    @Test
    public void aMovieBoughtOnItsDetailIsBoughtInTheLikedList() {
        a = Screens.mineRow("我的足迹");
        // Keeps the liked list in likes while movie 2 is bought on its detail screen. Switching a
        // back and rereading row 0 shows tv_buy GONE without the test refreshing the list.
        FragmentActivity likes = a;
        Screens.user().addProperty("gold", 15);
        open(com.ralrenia.cache.ui.page.main.MoviesDetailActivity.class, "movieId", "2");
        click(R.id.btn_buy);
        a = likes;
        assertEquals(View.GONE, row(0, R.id.tv_buy).getVisibility());
    }

    @Test
    public void foldersReloadWhenVideosLeaveOne() {
        folders();
        FragmentActivity folders = a;
        // Row 0 starts the folder detail, which is built from the started intent. After db renames
        // the folder to 最爱2 and the detail deletes a video, the folder list's row 0 shows the new
        // name.
        tap(row(0, 0));
        a = Robolectric.buildActivity(MySheetDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        db.getAsJsonArray("folders").get(0).getAsJsonObject().addProperty("sheet_name", "最爱2");
        click(R.id.btnAction);
        tap(row(0, 0));
        click(R.id.tvDelete);
        confirm(SURE);
        a = folders;
        assertEquals("最爱2", Screens.text(row(0, 0), R.id.tv_title));
    }

    /**
     * Starts SmartRefreshLayout's auto refresh and advances the main looper three seconds, so any
     * delayed work it posts runs before counting.
     */
    private int pull() {
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) a.findViewById(R.id.mRefresh)).autoRefresh();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        return count();
    }

    @Test
    public void settingsSavesAChannelAndBindPhoneBackCloses() {
        open(SettingsActivity.class);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(a);
        // Saving an empty channel writes nothing under channelV3 in the default SharedPreferences,
        // while c9 is saved exactly as typed.
        click(R.id.btn_save_channel);
        assertFalse(prefs.contains("channelV3"));
        ((EditText) a.findViewById(R.id.et_input_channel)).setText("c9");
        click(R.id.btn_save_channel);
        assertEquals("c9", prefs.getString("channelV3", null));
        open(BindPhoneActivity.class);
        // BindPhoneActivity's back arrow finishes the screen.
        click(R.id.iv_back);
        assertTrue(a.isFinishing());
    }
}
