/*
 * Loads one folder's videos by sheetId into a list whose rows are drawn from the private editMode
 * flag. In edit mode a tap toggles a row's check and recomputes select-all through
 * updateSelection; otherwise the tap opens the movie. toggleEditMode flips the flag, redraws,
 * shows the bottom bar and swaps the button label. LoadSir wraps the refresh layout to show an
 * empty page when the folder has no videos. Deleting goes through confirmDialog, whose listener
 * collects the checked rows, joins their ids and sends them with the sheet id.
 */
package com.ralrenia.cache.ui.page.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.search.KindClickListener;
import com.google.android.material.search.SharedClickListener;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.player.app.R;
import com.ralrenia.cache.base.AppActivity;
import com.ralrenia.cache.bean.SheetDetail;
import com.ralrenia.cache.ui.page.main.MoviesDetailActivity;
import com.ralrenia.cache.utils.ApiTransformer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import api.ApiCallback;
import api.ApiService2;
import app.listener.DelegatingListener;
import app.listener.MineClickListener;
import app.listener.SheetClickListener;
import app.listener.SheetDeleteCallback;
import app.listener.VideoSheetIdMapper;
import dialog.ConfirmDialog;
import kotlin.collections.CollectionsKt;
import loadstate.EmptyCallback;

/** The videos of one collection folder (extras "id", "name"); in edit mode they can be selected and removed. */
public final class MySheetDetailActivity extends AppActivity {
    public static int staticMarker;
    public BaseQuickAdapter<SheetDetail.VideoSheet, BaseViewHolder> adapter;
    public LoadService<Object> loadService;
    public ConfirmDialog confirmDialog;
    /**
     * convert reads this for every bound row, so changing it needs a full redraw, which
     * toggleEditMode does.
     */
    private boolean editMode;
    private String sheetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sheet);
        initToolbarStatus();
        setToolBarTitle(getIntent().getStringExtra("name"));
        sheetId = getIntent().getStringExtra("id");
        // The shared sheet layout's add button is hidden on this screen.
        findViewById(R.id.tv_add).setVisibility(View.GONE);
        TextView right = getRightText();
        right.setVisibility(View.VISIBLE);
        right.setText(R.string.edit);
        right.setOnClickListener(new MineClickListener(3, this));
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<SheetDetail.VideoSheet, BaseViewHolder>(R.layout.item_sheet) {
            @Override
            protected void convert(BaseViewHolder helper, SheetDetail.VideoSheet item) {
                // In this adapter library setGone's flag means visible, so the check box shows
                // only in edit mode.
                helper.setText(R.id.tv_title, item.getTitle()).setGone(R.id.cb_check, editMode);
                ((CheckBox) helper.getView(R.id.cb_check)).setChecked(item.isCheck());
            }
        };
        adapter.bindToRecyclerView(list);
        adapter.setOnItemClickListener((a, v, position) -> {
            SheetDetail.VideoSheet video = adapter.getItem(position);
            if (editMode) {
                video.setCheck(!video.isCheck());
                adapter.notifyItemChanged(position);
                // Select-all is recomputed after each toggle, so it follows individual taps.
                updateSelection();
            } else {
                MoviesDetailActivity.Companion.start(video.getId());
            }
        });
        findViewById(R.id.rbAll).setOnClickListener(new SheetClickListener(0, this));
        findViewById(R.id.tvDelete).setOnClickListener(new KindClickListener(20, this));
        confirmDialog = new ConfirmDialog(this, getString(R.string.sure_delete_video));
        // This runs only after the user confirms the dialog.
        confirmDialog.listener = this::deleteChecked;
        SmartRefreshLayout refresh = findViewById(R.id.mRefresh);
        // The folder comes back in one request, so load-more is turned off and only
        // pull-to-refresh remains.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(new DelegatingListener(0, this));
        loadService = LoadSir.getDefault().register(refresh, new SharedClickListener(2, this)::onClick);
        loadData();
    }

    public TextView getRightText() {
        return findViewById(R.id.btnAction);
    }

    public void loadData() {
        SmartRefreshLayout refresh = findViewById(R.id.mRefresh);
        ApiService2.getInstance().getFolderDetail(sheetId).compose(new ApiTransformer<>(this))
                .subscribe(new ApiCallback<SheetDetail>(this, false) {
                    @Override
                    public void onHandleSuccess(SheetDetail data) {
                        refresh.finishRefresh();
                        // The reply replaces the old items, including their check states.
                        adapter.setNewData(data.getList());
                        // An empty folder shows the EmptyCallback page in place of the list, and
                        // any non-empty reply restores the list.
                        if (adapter.getData().isEmpty()) {
                            loadService.showCallback(EmptyCallback.class);
                        } else {
                            loadService.showSuccess();
                        }
                    }

                    @Override
                    public void onHandleError(String msg) {
                        super.onHandleError(msg);
                        refresh.finishRefresh();
                    }
                });
    }

    /** Select-all is checked exactly when every remaining video is checked. */
    public void updateSelection() {
        // This starts false for an empty list, so select-all is never checked with nothing to
        // select. For example, three videos with two checked give false.
        boolean all = !adapter.getData().isEmpty();
        for (SheetDetail.VideoSheet video : adapter.getData()) {
            all &= video.isCheck();
        }
        ((CheckBox) findViewById(R.id.rbAll)).setChecked(all);
    }

    public void toggleEditMode() {
        editMode = !editMode;
        adapter.notifyDataSetChanged();
        findViewById(R.id.rlBottom).setVisibility(editMode ? View.VISIBLE : View.GONE);
        getRightText().setText(editMode ? R.string.complete : R.string.edit);
    }

    private void deleteChecked() {
        ArrayList<SheetDetail.VideoSheet> selected = new ArrayList<>();
        for (SheetDetail.VideoSheet video : adapter.getData()) {
            if (video.isCheck()) {
                selected.add(video);
            }
        }
        // Each row is turned to text by VideoSheetIdMapper, and the results are joined with ", "
        // with no prefix, no suffix and no limit (-1). If the mapper yields 4 and 9, the result is
        // "4, 9". No checked rows gives an empty string.
        String ids = CollectionsKt.joinToString(selected, ", ", "", "", -1, "...", VideoSheetIdMapper.INSTANCE);
        // The request carries the joined ids and the folder id, and the callback receives the same
        // selected rows and the sheet id.
        ApiService2.getInstance().addMovieToLike(ids, sheetId).compose(new ApiTransformer<>(this))
                .subscribe(new SheetDeleteCallback(this, selected, sheetId));
    }
}
