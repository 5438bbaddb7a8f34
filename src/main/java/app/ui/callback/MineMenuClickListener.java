/*
 * Maps a tap in a Mine-tab menu list to a destination. The tapped MineBean's type code selects an
 * activity, a route, a single-fragment host, a dialog or an external link, and types with no case
 * do nothing. The fragment supplies the context and the child fragment manager, so taps must
 * arrive while it is attached.
 */
package app.ui.callback;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrenia.cache.activity.SingleFragmentActivity;
import com.ralrenia.cache.bean.ConfigEntity;
import com.ralrenia.cache.bean.MineBean;
import com.ralrenia.cache.bean.Turntable;
import com.ralrenia.cache.presenter.ConfigPresenter;
import com.ralrenia.cache.ui.fragment.MineFragment;
import com.ralrenia.cache.ui.fragment.mine.MyFootprintFragment;
import com.ralrenia.cache.ui.page.dialogAct.CustomerServiceDialogActivity;
import com.ralrenia.cache.ui.page.juhuasuan.JuhuasuanActivity;
import com.ralrenia.cache.ui.page.main.UserMangerActivity;
import com.ralrenia.cache.ui.page.mine.CacheActivity;
import com.ralrenia.cache.ui.page.mine.MyShareActivity;
import com.ralrenia.cache.ui.page.mine.MySheetFolderActivity;
import com.ralrenia.cache.ui.page.mine.SettingsActivity;
import com.ralrenia.cache.ui.page.seckill.SeckillFragment;

import app.helper.LinkHelper;
import app.util.MiscUtils;
import config.AppConfig;
import recharge.InputShareCodeDialog;

/** Taps on the Mine tab's menus (list and top icons): each MineBean type opens its screen. */
public final class MineMenuClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * The adapter given at construction is the one read, not the one passed to onItemClick.
     * NoticeItemClickListener passes the same adapter as both.
     */
    public final BaseQuickAdapter adapter;
    public final MineFragment fragment;

    public MineMenuClickListener(BaseQuickAdapter adapter, MineFragment fragment, int kind) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MineBean item = (MineBean) this.adapter.getItem(position);
        // requireContext throws if the fragment is detached, so a late tap fails here before any
        // screen opens.
        Context context = fragment.requireContext();
        // For example, type 21 starts CacheActivity, type 5 goes to /my/message through MiscUtils,
        // and type 7 matches no case, so the tap is ignored.
        switch (item.type) {
            case 2:
                open(context, UserMangerActivity.class);
                break;
            case 5:
                MiscUtils.navigateTo("/my/message");
                break;
            case 6:
                open(context, MySheetFolderActivity.class);
                break;
            case 11:
                open(context, SettingsActivity.class);
                break;
            case 19:
                open(context, MyShareActivity.class);
                break;
            case 21:
                open(context, CacheActivity.class);
                break;
            case 22:
                // Types 22 and 30 host a fragment inside SingleFragmentActivity instead of
                // starting an activity of their own.
                SingleFragmentActivity.start(context, MyFootprintFragment.class);
                break;
            case 23:
                MiscUtils.navigateTo("/my/myAccountProof");
                break;
            case 24:
                // The dialog is shown through the fragment's child manager, so it belongs to the
                // Mine fragment.
                new InputShareCodeDialog().show(fragment.getChildFragmentManager(), "inputShareCodeDialog");
                break;
            case 28:
                // ConfigPresenter.turntable may not be loaded yet; in that case LinkHelper gets a
                // null url with source "28".
                Turntable turntable = ConfigPresenter.turntable;
                LinkHelper.openLink(context, turntable == null ? null : turntable.getFlight_url(), "28");
                break;
            case 29:
                open(context, JuhuasuanActivity.class);
                break;
            case 30:
                SingleFragmentActivity.start(context, SeckillFragment.class);
                break;
            case 31:
                // The config can be null before it has loaded, and the dialog then starts with a
                // null hint extra.
                ConfigEntity config = AppConfig.getConfig();
                context.startActivity(new Intent(context, CustomerServiceDialogActivity.class).putExtra("hint", config == null ? null : config.getPayqq()));
                break;
        }
    }

    /**
     * Starts the screen from the fragment's context with a plain explicit Intent and no extras.
     */
    private static void open(Context context, Class<?> screen) {
        context.startActivity(new Intent(context, screen));
    }
}
