/*
 * One click listener shared by several mine-section screens and dialogs. The kind value picks a
 * branch, and target is cast to the type that branch expects, so a mismatched pair fails with
 * ClassCastException on click. Branches open the share page's right action, confirm deletion of
 * browse history, enter local-video fullscreen, and toggle sheet edit modes. Others validate and
 * submit an account rename, forward seckill clicks, close recharge, or fire debounced dialog
 * confirm listeners.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;
import com.player.app.R;

public final class MineClickListener implements android.view.View.OnClickListener {
    /**
     * Kinds 0 to 8 have their own cases. Any other value falls to the default branch, which
     * expects a PromptDialog target.
     */
    public final int kind;
    public final java.lang.Object target;

    public MineClickListener(int kind, java.lang.Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (this.kind) {
            case 0:
                com.ralrenia.cache.ui.page.mine.AIMyShareActivity shareActivity = (com.ralrenia.cache.ui.page.mine.AIMyShareActivity) target;
                Intrinsics.checkNotNullParameter(shareActivity, "this$0");
                shareActivity.onRightClick();
            return;

            case 1:
                com.ralrenia.cache.ui.page.mine.BrowseHistoryActivity activity = (com.ralrenia.cache.ui.page.mine.BrowseHistoryActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                com.ralrenia.cache.adapter.HistoryMvListAdapter adapter2 = activity.adapter;

                // True when the list exists and no movie is selected.
                boolean isEmpty = true;

                if (adapter2 != null) {
                    // The loop stops at the first selected movie and sets isEmpty to false. If no
                    // movie is selected, the loop runs out and isEmpty stays true.
                    java.util.Iterator iterator = adapter2.getData().iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            com.ralrenia.cache.bean.CacheMovie cacheMovie = (com.ralrenia.cache.bean.CacheMovie) iterator.next();
                            Intrinsics.checkNotNull(cacheMovie);
                            if (!cacheMovie.isSelected()) {
                                continue;
                            }
                            isEmpty = false;
                        }
                        break;
                    }
                } else {
                    // With no adapter there is nothing to check, so the code skips the toast and
                    // goes on to show the delete dialog.
                    isEmpty = false;
                }

                if (isEmpty) {
                    com.ralrenia.cache.utils.ToastUtils2.show(activity, activity.getResources().getString(R.string.please_choose_mv));
                    return;
                }

                // The confirm dialog is created once and then reused on later clicks. Its listener
                // is a ConfirmAction with tag 13 that is bound to the activity.
                if (activity.deleteDialog == null) {
                    activity.deleteDialog = new dialog.ConfirmDialog(activity, activity.getString(R.string.sure_delete_video));
                    activity.deleteDialog.listener = new action.ConfirmAction(13, activity);
                }

                android.app.Dialog dialog = activity.deleteDialog;

                if (dialog != null) {
                    dialog.show();
                    return;
                }

                return;

            case 2:
                com.ralrenia.cache.ui.page.mine.LocalVideoPlayActivity localActivity = (com.ralrenia.cache.ui.page.mine.LocalVideoPlayActivity) target;
                // Orientation is handled first, then the player switches to its fullscreen window.
                localActivity.orientationUtils.resolveByClick();
                localActivity.videoPlayer.startWindowFullscreen(localActivity, false, true);
            return;

            case 3:
                com.ralrenia.cache.ui.page.mine.MySheetDetailActivity sheetDetailActivity = (com.ralrenia.cache.ui.page.mine.MySheetDetailActivity) target;
                Intrinsics.checkNotNullParameter(sheetDetailActivity, "this$0");
                sheetDetailActivity.toggleEditMode();
            return;

            case 4:
                com.ralrenia.cache.ui.page.mine.MySheetFolderActivity folderActivity = (com.ralrenia.cache.ui.page.mine.MySheetFolderActivity) target;
                Intrinsics.checkNotNullParameter(folderActivity, "this$0");
                folderActivity.toggleEditMode();
            return;

            case 5:
                com.ralrenia.cache.ui.page.mine.user.UpdateAccountActivity updateActivity = (com.ralrenia.cache.ui.page.mine.user.UpdateAccountActivity) target;

                Intrinsics.checkNotNullParameter(updateActivity, "this$0");

                java.lang.String oldAccount = ((android.widget.EditText) updateActivity._$_findCachedViewById(R.id.et_account_old)).getText().toString();
                java.lang.String newAccount = ((android.widget.EditText) updateActivity._$_findCachedViewById(R.id.et_account_new)).getText().toString();

                // Checks run in order: the old name must be non-empty, then equal the stored
                // account, then the new name must be non-empty, then differ from the old one. For
                // example, old "abc", stored "abc" and new "abc" only shows the
                // names-are-identical toast.
                if (android.text.TextUtils.isEmpty(oldAccount)) {
                    com.blankj.utilcode.util.ToastUtils.showShort("请输入原用户名");
                    return;
                }

                if (Intrinsics.areEqual(oldAccount, com.ralrenia.cache.PlayerApplication.Companion.getUserInfo().getAccount())) {
                    if (android.text.TextUtils.isEmpty(newAccount)) {
                        com.blankj.utilcode.util.ToastUtils.showShort("请输入新用户名");
                    } else if (Intrinsics.areEqual(oldAccount, newAccount)) {
                        com.blankj.utilcode.util.ToastUtils.showShort("两次输入用户名一致，不需要修改！");
                    } else {
                        // The rename request runs through LoadingTransformer with the activity,
                        // and its result goes to UpdateAccountCallback, which is given the new
                        // name.
                        api.ApiService2.get().updateMemberInfo(newAccount)
                                .compose(new com.ralrenia.cache.utils.LoadingTransformer(updateActivity))
                                .subscribe(new user.UpdateAccountCallback(updateActivity, newAccount));
                    }

                    return;
                }

                // This is reached only when the entered old name does not match the stored
                // account.
                com.blankj.utilcode.util.ToastUtils.showShort("原用户名输入有误");

            return;

            case 6:
                com.ralrenia.cache.ui.page.seckill.SeckillDetailActivity.onViewClick((com.ralrenia.cache.ui.page.seckill.SeckillDetailActivity) target, v);
                return;

            case 7:
                com.ralrenia.cache.ui.page.vip.RechargeActivity activity7 = (com.ralrenia.cache.ui.page.vip.RechargeActivity) target;
                Intrinsics.checkNotNullParameter(activity7, "this$0");
                activity7.finish();
            return;

            case 8:
                dialog.ConfirmDialog dialog8 = (dialog.ConfirmDialog) target;
                // Calling getClass() here only forces a NullPointerException when target is null.
                dialog8.getClass();

                // The isFastClick guard ignores rapid repeat taps, so the confirm listener runs
                // only on a click that is not a fast click.
                if (!common.CryptoUtilHolder.isFastClick()) {
                    dialog.ConfirmDialog.OnConfirmListener listener = dialog8.listener;
                    if (listener != null) {
                        listener.onConfirm();
                    }
                }
            return;

            default:
                dialogs.PromptDialog dialog9 = (dialogs.PromptDialog) target;
                dialog9.getClass();

                if (!common.CryptoUtilHolder.isFastClick()) {
                    dialogs.PromptDialog.OnConfirmListener listener9 = dialog9.listener;
                    if (listener9 != null) {
                        listener9.onConfirm();
                    }
                }
            return;
        }
    }
}
