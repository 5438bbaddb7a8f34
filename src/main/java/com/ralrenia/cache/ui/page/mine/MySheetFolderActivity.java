/*
 * Lists the user's folders from one request and reloads them on pull-to-refresh, on a CollectEvent
 * and after a delete. The adapter's canUpdate flag is the edit mode: toggleEditMode flips it,
 * shows the bottom bar and relabels the action button, and while it is set a row tap toggles that
 * folder's check instead of opening MySheetDetailActivity. deleteChecked, run by the confirm
 * dialog, sends the checked ids and on success leaves edit mode and reloads. The activity listens
 * on EventBus from the end of onCreate until onDestroy.
 */
package com.ralrenia.cache.ui.page.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.search.KindClickListener;
import com.google.android.material.search.SharedClickListener;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.player.app.R;
import com.ralrenia.cache.adapter.SheetFolderAdapter;
import com.ralrenia.cache.base.AppActivity;
import com.ralrenia.cache.bean.CollectEvent;
import com.ralrenia.cache.bean.SheetFolder;
import com.ralrenia.cache.bean.SheetFolderList;
import com.ralrenia.cache.utils.ApiTransformer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import api.ApiCallback;
import api.ApiService2;
import app.callback.TaggedCallback;
import app.listener.DelegatingListener;
import app.listener.MineClickListener;
import app.listener.SheetClickListener;
import app.ui.comment.ClickDispatcher;
import dialog.ConfirmDialog;
import loadstate.EmptyCallback;
import sheet.SheetFolderDialog;

/** The user's collection folders: add one, open one, or in edit mode select and delete them. */
public class MySheetFolderActivity extends AppActivity {
    public static int staticMarker;
    /**
     * Its canUpdate flag is the edit mode read by the row tap, toggleEditMode and the delete path;
     * its data is replaced wholesale by each loadData.
     */
    public SheetFolderAdapter adapter;
    /**
     * Wraps the refresh layout so the empty state can stand in for the list; it is set in onCreate
     * before the first loadData, which uses it.
     */
    public LoadService loadService;
    public SheetFolderDialog sheetDialog;
    public ConfirmDialog confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sheet);
        initToolbarStatus();
        setToolBarTitle("我的收藏夹");
        TextView right = findViewById(R.id.btnAction);
        right.setVisibility(View.VISIBLE);
        right.setText(R.string.edit);
        right.setOnClickListener(new MineClickListener(4, this));
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SheetFolderAdapter();
        adapter.bindToRecyclerView(list);
        // In edit mode only the tapped row is redrawn after its check flips; outside edit mode the
        // folder's id and name go to the detail screen as extras.
        adapter.setOnItemClickListener((a, v, position) -> {
            SheetFolder folder = adapter.getItem(position);
            if (adapter.canUpdate) {
                folder.setCheck(!folder.isCheck());
                adapter.notifyItemChanged(position);
            } else {
                startActivity(new Intent(this, MySheetDetailActivity.class)
                        .putExtra("id", folder.getId()).putExtra("name", folder.getSheet_name()));
            }
        });
        sheetDialog = new SheetFolderDialog();
        sheetDialog.listener = new TaggedCallback(0, this);
        findViewById(R.id.tv_add).setOnClickListener(new ClickDispatcher(22, this));
        findViewById(R.id.rbAll).setOnClickListener(new SheetClickListener(1, this));
        // A MySheetFolderActivityV2 instance gives the delete button kind 22, this class kind 21.
        findViewById(R.id.tvDelete).setOnClickListener(new KindClickListener(this instanceof MySheetFolderActivityV2 ? 22 : 21, this));
        confirmDialog = new ConfirmDialog(this, "确定删除选中的收藏夹吗？");
        // deleteChecked is reached only through this dialog listener.
        confirmDialog.listener = this::deleteChecked;
        SmartRefreshLayout refresh = findViewById(R.id.mRefresh);
        // The whole list comes from one request, so there is no next page to load.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(new DelegatingListener(1, this));
        loadService = LoadSir.getDefault().register(refresh, new SharedClickListener(2, this)::onClick);
        loadData();
        // Registered after adapter and loadService are set, so an event reaching onCollectEvent
        // never finds them null.
        EventBus.getDefault().register(this);
    }

    /** Videos were taken out of a folder on its own screen. */
    @Subscribe
    public void onCollectEvent(CollectEvent event) {
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops later events from reloading into a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void loadData() {
        SmartRefreshLayout refresh = findViewById(R.id.mRefresh);
        ApiService2.getInstance().getFolderIndex().compose(new ApiTransformer<>(this))
                .subscribe(new ApiCallback<SheetFolderList>(this, false) {
                    @Override
                    public void onHandleSuccess(SheetFolderList data) {
                        refresh.finishRefresh();
                        adapter.setNewData(data.getList());
                        // Emptiness is checked on the adapter after setNewData, so an empty reply
                        // shows EmptyCallback and one or more rows show the list.
                        if (adapter.getData().isEmpty()) {
                            loadService.showCallback(EmptyCallback.class);
                        } else {
                            loadService.showSuccess();
                        }
                    }

                    @Override
                    public void onHandleError(String msg) {
                        super.onHandleError(msg);
                        // An error ends the refresh animation too, but leaves the list and the
                        // load state as they were.
                        refresh.finishRefresh();
                    }
                });
    }

    public void toggleEditMode() {
        adapter.setCanUpdate(!adapter.canUpdate);
        // Redraws all rows, not one, since the flag covers the whole list.
        adapter.notifyDataSetChanged();
        // The bottom delete bar and the action label follow the new flag: edit mode shows the bar
        // and the complete label, otherwise the bar is gone and the label reads edit.
        findViewById(R.id.rlBottom).setVisibility(adapter.canUpdate ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.btnAction)).setText(adapter.canUpdate ? R.string.complete : R.string.edit);
    }

    private void deleteChecked() {
        confirmDialog.dismiss();
        // Ids of the checked folders in list order, joined with commas, so folders 3 and 7 checked
        // go out as "3,7".
        List<String> ids = new ArrayList<>();
        for (SheetFolder folder : adapter.getData()) {
            if (folder.isCheck()) {
                ids.add(folder.getId());
            }
        }
        ApiService2.getInstance().deleteFolder(TextUtils.join(",", ids)).compose(new ApiTransformer<>(this))
                .subscribe(new ApiCallback<Object>(this, true) {
                    @Override
                    public void onHandleSuccess(Object data) {
                        // Only success leaves edit mode and reloads; after a failure the checks
                        // and the mode remain.
                        toggleEditMode();
                        loadData();
                    }
                });
    }
}
