/*
 * Handles the result of deleting selected videos from a sheet. On error it toasts the failure and
 * dismisses the confirm dialog. On success it removes the selected items from the adapter,
 * redraws, updates the selection, dismisses the dialog and posts a CollectEvent for the sheet with
 * false. When the list is empty afterwards, it also leaves edit mode, hides the right text,
 * unchecks select-all and shows the empty state.
 */
package app.listener;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kingja.loadsir.core.LoadService;
import com.ralrenia.cache.bean.CollectEvent;
import com.ralrenia.cache.bean.SheetDetail;
import com.ralrenia.cache.ui.page.mine.MySheetDetailActivity;
import com.ralrenia.cache.utils.ToastUtils2;
import com.player.app.R;

import java.util.ArrayList;
import java.util.List;

import api.ApiCallback;


import loadstate.EmptyCallback;

public final class SheetDeleteCallback extends ApiCallback<Object> {

    public final MySheetDetailActivity activity;
    public final List<SheetDetail.VideoSheet> selectedSheets;
    public final String sheetId;

    public SheetDeleteCallback(MySheetDetailActivity activity, ArrayList<SheetDetail.VideoSheet> selectedSheets, String sheetId) {
        super(activity, false);
        this.activity = activity;
        this.selectedSheets = selectedSheets;
        this.sheetId = sheetId;
    }

    @Override
    public final void onHandleError(String msg) {
        super.onHandleError(msg);

        MySheetDetailActivity act = activity;
        String failMessage = act.getString(R.string.delete_fail);
        ToastUtils2.show(act, failMessage);
        Dialog dialog = act.confirmDialog;
        // The error path requires confirmDialog to be set and throws otherwise. The success path
        // tolerates null.
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }

    @Override
    public final void onHandleSuccess(Object obj) {

        Intrinsics.checkNotNullParameter(obj, "data");

        MySheetDetailActivity act = activity;
        String successMsg = act.getString(R.string.delete_success);
        ToastUtils2.show(act, successMsg);

        BaseQuickAdapter adapter = act.adapter;
        if (adapter != null) {
            List items = adapter.getData();
            if (items != null) {
                // removeAll matches items by equals and drops every occurrence of each selected
                // sheet.
                items.removeAll(selectedSheets);

            }
        }

        androidx.recyclerview.widget.RecyclerView.Adapter recyclerAdapter = act.adapter;
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }

        // updateSelection runs after the removal and redraw, so it sees the reduced list.
        act.updateSelection();

        Dialog dialog = act.confirmDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        // The event is posted on every success, carrying this sheet's id and false.
        EventBus.getDefault().post(new CollectEvent(sheetId, false));


        BaseQuickAdapter<?, ?> adapter2 = act.adapter;
        // Unlike the checks above, this point requires an adapter and throws if there is none.
        Intrinsics.checkNotNull(adapter2);
        List items2 = adapter2.getData();


        // When the last items were deleted, edit mode is toggled off and the screen switches to
        // the empty-state callback.
        if (items2.isEmpty()) {
            act.toggleEditMode();

            View rightText = act.getRightText();

            if (rightText != null) rightText.setVisibility(View.INVISIBLE);
            ((CheckBox)act._$_findCachedViewById(R.id.rbAll)).setChecked(false);

            LoadService<Object> tmp = act.loadService;

            if (tmp != null) {
                tmp.showCallback(EmptyCallback.class);
            }
        }

    }
}
