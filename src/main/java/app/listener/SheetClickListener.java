/*
 * One click listener shared by several screens, widgets and dialogs. The kind value picks a
 * branch, and target is cast to the type that branch expects. Kinds 0 and 1 copy the select-all
 * checkbox state onto every sheet item or folder and redraw. Kind 2 saves a channel number. Others
 * close a bind-phone page, scroll a footer's list to the top, open a link, report the back option,
 * or run a debounced tip confirm. The default branch cycles the camera flash mode.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;

public final class SheetClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final java.lang.Object target;

    public SheetClickListener(int kind, java.lang.Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (this.kind) {
            case 0: {
                com.ralrenia.cache.ui.page.mine.MySheetDetailActivity sheetDetailActivity = (com.ralrenia.cache.ui.page.mine.MySheetDetailActivity)target;
                Intrinsics.checkNotNullParameter(sheetDetailActivity, "this$0");
                com.chad.library.adapter.base.BaseQuickAdapter sheetAdapter = sheetDetailActivity.adapter;
                // A null adapter throws here, so these branches require the adapter to be set
                // before the click.
                Intrinsics.checkNotNull(sheetAdapter);

                java.lang.Iterable detailSheets = sheetAdapter.getData();

                Intrinsics.checkNotNullExpressionValue(detailSheets, "adapter!!.data");

                java.util.Iterator iterator = detailSheets.iterator();

                while(iterator.hasNext()) {
                    com.ralrenia.cache.bean.SheetDetail.VideoSheet sheet = (com.ralrenia.cache.bean.SheetDetail.VideoSheet)iterator.next();
                    // The select-all checkbox is looked up again for each item and gives the same
                    // state every time, so all items end up matching it.
                    android.widget.CompoundButton rbAll = (android.widget.CheckBox) sheetDetailActivity._$_findCachedViewById(com.player.app.R.id.rbAll);
                    Intrinsics.checkNotNull(rbAll);
                    sheet.setCheck(rbAll.isChecked());
                }

                androidx.recyclerview.widget.RecyclerView.Adapter recyclerAdapter = sheetDetailActivity.adapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                }

                return;
            }

            case 1: {
                com.ralrenia.cache.ui.page.mine.MySheetFolderActivity folderActivity = (com.ralrenia.cache.ui.page.mine.MySheetFolderActivity)target;
                Intrinsics.checkNotNullParameter(folderActivity, "this$0");
                com.chad.library.adapter.base.BaseQuickAdapter folderAdapter = folderActivity.adapter;
                Intrinsics.checkNotNull(folderAdapter);

                java.lang.Iterable folders = folderAdapter.getData();

                Intrinsics.checkNotNullExpressionValue(folders, "adapter!!.data");

                java.util.Iterator iterator = folders.iterator();

                while(iterator.hasNext()) {
                    com.ralrenia.cache.bean.SheetFolder folder = (com.ralrenia.cache.bean.SheetFolder)iterator.next();
                    // As with sheets, every folder gets the checkbox's current state, so the
                    // checkbox can both select all and clear all.
                    android.widget.CompoundButton rbAll = (android.widget.CheckBox) folderActivity._$_findCachedViewById(com.player.app.R.id.rbAll);
                    Intrinsics.checkNotNull(rbAll);
                    folder.setCheck(rbAll.isChecked());
                }

                androidx.recyclerview.widget.RecyclerView.Adapter recyclerAdapter = folderActivity.adapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                }

                return;
            }

            case 2: {
                com.ralrenia.cache.ui.page.mine.SettingsActivity settingsActivity = (com.ralrenia.cache.ui.page.mine.SettingsActivity)target;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                java.lang.String channel3 = ((android.widget.EditText)settingsActivity._$_findCachedViewById(com.player.app.R.id.et_input_channel)).getText().toString();

                // An empty channel shows the must-not-be-empty toast and saves nothing.
                boolean empty1 = android.text.TextUtils.isEmpty(channel3);

                if (empty1) {
                    com.blankj.utilcode.util.ToastUtils.showShort("渠道号不能为空");
                    return;
                }

                // The channel is saved together with the current version code. apply() writes in
                // the background, and the toast tells the user a restart is needed.
                android.content.SharedPreferences.Editor editor = android.preference.PreferenceManager.getDefaultSharedPreferences(settingsActivity).edit();
                editor.putString("channelV3", channel3);
                editor.putInt("channel_version_V3", appinfo.AppInfo.getVersionCode(settingsActivity));
                editor.apply();
                com.blankj.utilcode.util.ToastUtils.showShort("重启生效！！！");
                return;
            }

            case 3: {
                com.ralrenia.cache.ui.page.mine.user.BindPhoneActivity phoneActivity = (com.ralrenia.cache.ui.page.mine.user.BindPhoneActivity)target;
                Intrinsics.checkNotNullParameter(phoneActivity, "this$0");
                phoneActivity.finish();
                return;
            }

            case 4: {
                com.ralrenia.cache.ui.widget.CommonFooterView footerView = (com.ralrenia.cache.ui.widget.CommonFooterView)target;
                androidx.core.widget.NestedScrollView scrollView = footerView.scrollView;
                if (scrollView != null) {
                    // 33 is View.FOCUS_UP, so this scrolls the NestedScrollView to its top.
                    // Without a scroll view the RecyclerView is used, and it is not null-checked.
                    scrollView.fullScroll(33);
                } else {
                    androidx.recyclerview.widget.RecyclerView recyclerView = footerView.recyclerView;
                    recyclerView.smoothScrollToPosition(0);
                }
                return;
            }

            case 5: {
                dialogs.LinkDialog linkDialog = (dialogs.LinkDialog) target;
                web.WebLauncher.open(linkDialog.contentView.getContext(), appinfo.AppInfo.getLinkUrl());
                return;
            }

            case 6: {
                dialogs.OptionDialog optionDialog = (dialogs.OptionDialog) target;
                Intrinsics.checkNotNullParameter(optionDialog, "this$0");
                // Reports option index 0 with the back label to the dialog's option listener.
                optionDialog.optionListener.onOptionSelected(0, "返回");
                return;
            }

            case 7: {
                dialogs.TipDialog tipDialog = (dialogs.TipDialog) target;
                tipDialog.getClass();

                // The isFastClick guard drops rapid repeat taps before the confirm listener runs.
                if (!common.CryptoUtilHolder.isFastClick()) {
                    dialogs.TipDialog.ActionListener listener7 = tipDialog.confirmListener;
                    if (listener7 != null) {
                        listener7.onAction();
                    }
                }
                return;
            }

            default: {
                com.luck.lib.camerax.CustomCameraView cameraView = (com.luck.lib.camerax.CustomCameraView) target;
                // This cycles typeFlash through 33, 34 and 35. For example, 35 becomes 36 and is
                // reset to 33. A value below 33 only increments and does not wrap.
                cameraView.typeFlash++;
                int mode = cameraView.typeFlash;
                if (mode > 35) {
                    cameraView.typeFlash = 33;
                }

                cameraView.setFlashMode();
                return;
            }
        }
    }
}
