/*
 * Supplies the folder layout to BaseSheetDialog; once the view exists, the confirm button sends
 * the trimmed name through ApiService2.addFolder and, on success, passes the created folder to
 * listener and dismisses the sheet.
 */
package sheet;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.player.app.R;
import com.ralrenia.cache.bean.SheetFolder;
import com.ralrenia.cache.dialog.base.BaseSheetDialog;
import com.ralrenia.cache.utils.ApiTransformer;

import api.ApiCallback;
import api.ApiService2;

/** Bottom sheet that creates a collection folder with the typed name and hands the new folder to listener. */
public final class SheetFolderDialog extends BaseSheetDialog {
    /**
     * Must be set before a folder is created, since success calls it without a null check.
     */
    public Listener listener;

    public interface Listener {
        void onFolderLoaded(SheetFolder item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sheet_folder;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditText name = view.findViewById(R.id.et_name);
        // There is no empty-name check: a name that trims to empty is still sent.
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> ApiService2.getInstance()
                .addFolder(name.getText().toString().trim())
                .compose(new ApiTransformer<>(this))
                .subscribe(new ApiCallback<SheetFolder>(getContext(), true) {
                    @Override
                    public void onHandleSuccess(SheetFolder folder) {
                        listener.onFolderLoaded(folder);
                        dismiss();
                    }
                }));
    }
}
