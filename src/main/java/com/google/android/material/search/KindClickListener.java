/*
 * Routes clicks from many screens through one listener. The constructor stores an integer kind and
 * a target, and onClick casts the target to the type that kind's case expects and runs one action
 * on it. Kinds 0 to 27 have their own cases; every other value treats the target as an EntryView.
 * Actions include hiding or dismissing views and dialogs, ARouter and Intent navigation,
 * ApiService2 requests composed with RequestTransformer and subscribed to a callback, and
 * resetting or filtering adapter data. A target whose type does not match its kind fails with
 * ClassCastException, but only when clicked.
 */
package com.google.android.material.search;

import kotlin.text.StringsKt;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ralrenia.cache.R$id;
import com.ralrenia.cache.activity.SingleFragmentActivity;
import com.ralrenia.cache.bean.ConfigEntity;
import com.ralrenia.cache.bean.MoviesTag;
import com.ralrenia.cache.bean.SheetDetail;
import com.ralrenia.cache.bean.SheetFolder;
import com.ralrenia.cache.bean.StarDetailData;
import com.ralrenia.cache.bean.UserInfo;
import com.ralrenia.cache.bean.VideoTag;
import com.ralrenia.cache.dialog.VipPayTipsDialog;
import com.ralrenia.cache.dialog.base.BaseSheetDialog;
import com.ralrenia.cache.ui.ai.main.face.AIFaceFragment;
import com.ralrenia.cache.ui.ai.main.face.AITempSelfActivity;
import com.ralrenia.cache.ui.ai.main.prirerio.AIPrirerioFragment;
import com.ralrenia.cache.ui.fragment.HomeFragment;
import com.ralrenia.cache.ui.fragment.collect.CollectLongVideoFragment;
import com.ralrenia.cache.ui.page.activity.WelfareCenterActivity;
import com.ralrenia.cache.ui.page.games.GamePurseActivity;
import com.ralrenia.cache.ui.page.games.HomeGamesFragment;
import com.ralrenia.cache.ui.page.login.LoginBYActivity;
import com.ralrenia.cache.ui.page.main.FunctionActivity;
import com.ralrenia.cache.ui.page.main.ProductDetailActivity;
import com.ralrenia.cache.ui.page.main.ProductListActivity;
import com.ralrenia.cache.ui.page.main.StarDetailActivity;
import com.ralrenia.cache.ui.page.main.TagActivityNew;
import com.ralrenia.cache.ui.page.main.UserMangerActivity;
import com.ralrenia.cache.ui.page.mine.AIMyShareActivity;
import com.ralrenia.cache.ui.page.mine.MyShareActivity;
import com.ralrenia.cache.ui.page.mine.MySheetDetailActivity;
import com.ralrenia.cache.ui.page.mine.MySheetFolderActivity;
import com.ralrenia.cache.ui.page.mine.MySheetFolderActivityV2;
import com.ralrenia.cache.ui.page.seckill.SeckillDetailActivity;
import com.ralrenia.cache.ui.page.shortVideo.ShortVideoFragment;
import com.ralrenia.cache.ui.page.vip.RechargeActivity;
import com.ralrenia.cache.ui.page.withdraw.BankChoseActivity;
import com.ralrenia.cache.ui.widget.SmartPickVideo;
import com.ralrenia.cache.utils.RequestTransformer;
import com.ralrenia.cache.utils.ToastUtils2;
import com.tdmomoowi.nkbofcebbjqtdfjwogojbfdfjabloebmcceec.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import api.ApiService2;
import callback.ShareHandler;
import crypto.CryptoUtil;
import db.WelfareCallback;
import dialogs.InfoBottomSheet;
import dialogs.InfoDialog;
import dialogs.ModifyNicknameDialog;
import dialogs.ShareDialog;
import entry.EntryView;
import listener.MultiListener;
import login.LoginCallback;
import presenter.AIPresenter;
import settings.AppSettings;
import support.AppConfig;
import support.LinkOpener;
import app.util.MiscUtils;

// Click handler whose action is chosen by the kind passed to the constructor.
public final class KindClickListener implements View.OnClickListener {
    /**
     * Picks the case in onClick and stays fixed for the listener's lifetime.
     */
    public final int a;
    /**
     * The object the case acts on; its runtime type must match what the case for a casts to.
     */
    public final Object b;

    /**
     * Kind and target are stored unchecked, so a mismatched pair is only detected on the first
     * click.
     */
    public KindClickListener(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.a;
        // Scratch locals shared by several cases: optional holds nullable strings, position is the
        // ARouter tab for kind 4, flag is a boolean outcome whose meaning differs per case, and
        // value is a string that defaults to empty.
        String optional = null;
        int position = 3;
        boolean flag = true;
        String value = "";
        Object obj = this.b;
        switch (kind) {
            case 0:
                SearchView searchView = (SearchView) obj;
                searchView.hide();
                return;
            case 1:
                // Kinds 1 and 2 only dismiss the dialog fragment they were built with.
                androidx.fragment.app.DialogFragment dialogFragment = (InfoDialog) obj;
                int infoDialogMarker = InfoDialog.staticMarker;
                dialogFragment.dismiss();
                return;
            case 2:
                com.google.android.material.bottomsheet.BottomSheetDialogFragment bottomSheetDialog = (InfoBottomSheet) obj;
                int bottomSheetMarker = InfoBottomSheet.staticMarker;
                bottomSheetDialog.dismiss();
                return;
            case 3:
                ShareDialog.Listener shareListener = ((ShareDialog) obj).listener;
                // Kind 3 hands the localized save-QR string to the dialog's listener, which is
                // cast to ShareHandler and so must implement it.
                String saveQrText = com.blankj.utilcode.util.StringUtils.getString(R.string.dialog_share_save_qr);
                ((ShareHandler) shareListener).handle(saveQrText);
                return;
            case 4:
                AIFaceFragment aiFaceFragment = (AIFaceFragment) obj;
                int aiFaceMarker = AIFaceFragment.staticMarker;
                Intrinsics.checkNotNullParameter(aiFaceFragment, "this$0");
                // position starts at 3 and becomes 2 for any currentType other than 0; for
                // example, currentType 1 opens /ai/creationList with position 2.
                if (aiFaceFragment.currentType != 0) {
                    position = 2;
                }
                FragmentActivity faceActivity = aiFaceFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(faceActivity, "requireActivity()");
                // requireActivity throws when the fragment is not attached, so navigation never
                // runs with a null context.
                ARouter.getInstance().build("/ai/creationList").withInt("position", position).navigation(faceActivity);
                return;
            case 5:
                AITempSelfActivity aiTempSelfActivity = (AITempSelfActivity) obj;
                int aiTempSelfMarker = AITempSelfActivity.staticMarker;
                Intrinsics.checkNotNullParameter(aiTempSelfActivity, "this$0");
                AIPresenter presenter = aiTempSelfActivity.presenterB;
                if (presenter != null) {
                    presenter.load();
                    return;
                } else {
                    // An unassigned presenterB throws UninitializedPropertyAccessException instead
                    // of skipping the load, so the throw after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("presenterB");
                    throw null;
                }
            case 6:
                AIPrirerioFragment aiPrirerioFragment = (AIPrirerioFragment) obj;
                int aiPrirerioMarker = AIPrirerioFragment.staticMarker;
                Intrinsics.checkNotNullParameter(aiPrirerioFragment, "this$0");
                // Kinds 6, 10 and 19 delegate to the screen's onActionClick.
                aiPrirerioFragment.onActionClick();
                return;
            case 7:
                HomeFragment homeFragment = (HomeFragment) obj;
                int homeMarker = HomeFragment.staticMarker;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Kind 7 acts only when a config exists and CryptoUtil reports availability;
                // otherwise the click is ignored.
                if (AppConfig.getConfig() != null && CryptoUtil.isAvailable()) {
                    Context context = homeFragment.getContext();
                    ConfigEntity config = AppConfig.getConfig();
                    if (config != null) {
                        // The config's payqq value is the link opened with the code "100".
                        optional = config.getPayqq();
                    }
                    LinkOpener.openLink(context, optional, "100");
                    return;
                }
                return;
            case 8:
                CollectLongVideoFragment collectFragment = (CollectLongVideoFragment) obj;
                int collectMarker = CollectLongVideoFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(collectFragment, "this$0");
                // Kind 8 shows the prepared sheet dialog under the tag sheetDialog, using
                // requireFragmentManager, which throws if the fragment is detached. A null dialog
                // makes the click a no-op.
                BaseSheetDialog sheetDialog = collectFragment.sheetDialog;
                if (sheetDialog != null) {
                    sheetDialog.show(collectFragment.requireFragmentManager(), "sheetDialog");
                    return;
                }
                return;
            case 9:
                WelfareCenterActivity welfareCenterActivity = (WelfareCenterActivity) obj;
                int welfareMarker = WelfareCenterActivity.staticMarker;
                Intrinsics.checkNotNullParameter(welfareCenterActivity, "this$0");
                // Kind 9 reloads the game activity list: the request runs through a
                // RequestTransformer bound to the activity, and WelfareCallback gets the result.
                ApiService2.get().getGameActivityList().compose(new RequestTransformer(welfareCenterActivity)).subscribe(new WelfareCallback(welfareCenterActivity));
                return;
            case 10:
                GamePurseActivity gamePurseActivity = (GamePurseActivity) obj;
                int gamePurseMarker = GamePurseActivity.staticMarker;
                Intrinsics.checkNotNullParameter(gamePurseActivity, "this$0");
                gamePurseActivity.onActionClick();
                return;
            case 11:
                HomeGamesFragment homeGamesFragment = (HomeGamesFragment) obj;
                int homeGamesMarker = HomeGamesFragment.staticMarker;
                Intrinsics.checkNotNullParameter(homeGamesFragment, "this$0");
                FragmentActivity gamesActivity = homeGamesFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(gamesActivity, "requireActivity()");
                String availableMoney = homeGamesFragment.availableMoney;
                // A null availableMoney throws here, before the /game/purse route is built.
                Intrinsics.checkNotNullParameter(availableMoney, "availableMoney");
                ARouter.getInstance().build("/game/purse").withString("availableMoney", availableMoney).navigation(gamesActivity);
                return;
            case 12:
                LoginBYActivity loginActivity = (LoginBYActivity) obj;
                int loginMarker = LoginBYActivity.staticMarker;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                String userName = ((EditText) loginActivity._$_findCachedViewById(R$id.et_user_name)).getText().toString();
                String password = ((EditText) loginActivity._$_findCachedViewById(R$id.et_pwd)).getText().toString();
                // Checks run in order. An empty name shows the account toast, then an empty
                // password shows the password toast, and the login request is sent only when both
                // are non-empty. For example, name "a" with no password gives the password toast.
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils2.show(loginActivity, loginActivity.getString(R.string.login_account_empty));
                } else if (!TextUtils.isEmpty(password)) {
                    // The request is composed with a RequestTransformer bound to the activity, and
                    // LoginCallback receives the response.
                    ApiService2.get().boyuLogin(userName, password).compose(new RequestTransformer(loginActivity)).subscribe(new LoginCallback(loginActivity));
                } else {
                    ToastUtils2.show(loginActivity, loginActivity.getString(R.string.login_pwd_empty));
                }
                return;
            case 13:
                FunctionActivity functionActivity = (FunctionActivity) obj;
                int functionMarker = FunctionActivity.staticMarker;
                Intrinsics.checkNotNullParameter(functionActivity, "this$0");
                // Kind 13 starts ProductListActivity and kind 14 finishes the product detail
                // screen.
                functionActivity.startActivity(new Intent(functionActivity, (Class<?>) ProductListActivity.class));
                return;
            case 14:
                ProductDetailActivity productDetailActivity = (ProductDetailActivity) obj;
                int productDetailMarker = ProductDetailActivity.staticMarker;
                Intrinsics.checkNotNullParameter(productDetailActivity, "this$0");
                productDetailActivity.finish();
                return;
            case 15:
                StarDetailActivity starDetailActivity = (StarDetailActivity) obj;
                int starMarker = StarDetailActivity.defaultCode;
                Intrinsics.checkNotNullParameter(starDetailActivity, "this$0");
                StarDetailData starDetailData = starDetailActivity.starDetail;
                // Kind 15 defaults a missing detail or name to an empty string and a missing movie
                // count to "0", so the route never gets null for name or movieNum.
                String uname = starDetailData != null ? starDetailData.getUname() : null;
                if (uname != null) {
                    value = uname;
                }
                StarDetailData starDetailData2 = starDetailActivity.starDetail;
                String movie_num = starDetailData2 != null ? starDetailData2.getMovie_num() : null;
                if (movie_num == null) {
                    movie_num = "0";
                }
                // The array alternates keys and values for the /star/starMovieList route.
                MiscUtils.navigateTo("/star/starMovieList", new Object[]{"id", starDetailActivity.starId, "name", value, "movieNum", movie_num, "isSubscribed", starDetailActivity.followState});
                return;
            case 16:
                TagActivityNew tagActivityNew = (TagActivityNew) obj;
                int tagMarker = TagActivityNew.defaultCode;
                Intrinsics.checkNotNullParameter(tagActivityNew, "this$0");
                // Kind 16 resets the tag picker. It empties the chosen tags, sets a fixed label on
                // the commit button and makes it unclickable, clears each item's selection, then
                // redraws the list.
                tagActivityNew.tags.clear();
                ((Button) tagActivityNew._$_findCachedViewById(R$id.btnCommit)).setText("确认");
                ((Button) tagActivityNew._$_findCachedViewById(R$id.btnCommit)).setClickable(false);
                BaseQuickAdapter tagAdapter = tagActivityNew.tagAdapter;
                // An unassigned adapter throws UninitializedPropertyAccessException naming
                // eAdapter.
                if (tagAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eAdapter");
                    throw null;
                }
                // getData is checked non-null before iterating, so a null list throws.
                Iterable tagData = tagAdapter.getData();
                Intrinsics.checkNotNullExpressionValue(tagData, "eAdapter.data");
                Iterator it = tagData.iterator();
                // VideoTag items are unselected and MoviesTag counts are zeroed; items of any
                // other type are left unchanged.
                while (it.hasNext()) {
                    MultiItemEntity multiItemEntity = (MultiItemEntity) it.next();
                    if (multiItemEntity instanceof VideoTag) {
                        ((VideoTag) multiItemEntity).setSelected(false);
                    }
                    if (multiItemEntity instanceof MoviesTag) {
                        ((MoviesTag) multiItemEntity).setSelectedCount(0);
                    }
                }
                RecyclerView.Adapter tagAdapter2 = tagActivityNew.tagAdapter;
                if (tagAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eAdapter");
                    throw null;
                }
                // A full refresh is needed because items were changed in place without per-item
                // notifications.
                tagAdapter2.notifyDataSetChanged();
                return;
            case 17:
                UserMangerActivity userMangerActivity = (UserMangerActivity) obj;
                int userMangerMarker = UserMangerActivity.staticMarker;
                Intrinsics.checkNotNullParameter(userMangerActivity, "this$0");
                UserInfo userInfo = userMangerActivity.userInfo;
                // flag stays true unless the user is VIP or super VIP. A null userInfo counts as
                // neither, so the click then offers VIP instead of the nickname dialog.
                if ((userInfo != null && userInfo.getIs_vip() == 1) || ((userInfo = userMangerActivity.userInfo) != null && userInfo.getIs_super_vip() == 1)) {
                    flag = false;
                }
                // A non-VIP user sees the VIP pay tips dialog, and the nickname dialog is never
                // built.
                if (flag) {
                    new VipPayTipsDialog(userMangerActivity, "开通VIP后才能修改昵称").show();
                    return;
                }
                ModifyNicknameDialog nicknameDialog = new ModifyNicknameDialog();
                UserInfo userInfo2 = userMangerActivity.userInfo;
                // A missing user or nickname leaves value empty, so the dialog always gets a
                // non-null nickname.
                if (userInfo2 != null && (optional = userInfo2.getNick_name()) != null) {
                    value = optional;
                }
                nicknameDialog.nickName = value;
                // The edit text is filled only if findViewById finds it now; otherwise the
                // nickName field carries the value.
                EditText nicknameEdit = (EditText) nicknameDialog.findViewById(R.id.et_modify_nick_name);
                if (nicknameEdit != null) {
                    nicknameEdit.setText(value);
                }
                nicknameDialog.show(userMangerActivity.getSupportFragmentManager(), "ModifyNicknameDialog");
                nicknameDialog.listener = new MultiListener(nicknameDialog, 4, userMangerActivity);
                return;
            case 18:
                AIMyShareActivity aiMyShareActivity = (AIMyShareActivity) obj;
                int aiMyShareMarker = AIMyShareActivity.staticMarker;
                Intrinsics.checkNotNullParameter(aiMyShareActivity, "this$0");
                // Kind 18 shows the share dialog only if one was built; otherwise the click does
                // nothing.
                Dialog aiShareDialog = aiMyShareActivity.shareDialog;
                if (aiShareDialog != null) {
                    aiShareDialog.show();
                    return;
                }
                return;
            case 19:
                MyShareActivity myShareActivity = (MyShareActivity) obj;
                int myShareMarker = MyShareActivity.staticMarker;
                Intrinsics.checkNotNullParameter(myShareActivity, "this$0");
                myShareActivity.onActionClick();
                return;
            case 20:
                MySheetDetailActivity mySheetDetailActivity = (MySheetDetailActivity) obj;
                int sheetDetailMarker = MySheetDetailActivity.staticMarker;
                Intrinsics.checkNotNullParameter(mySheetDetailActivity, "this$0");
                BaseQuickAdapter detailAdapter = mySheetDetailActivity.adapter;
                // checkNotNull throws if adapter is null rather than treating it as empty.
                Intrinsics.checkNotNull(detailAdapter);
                // Kind 20 needs at least one checked VideoSheet: flag turns true at the first
                // checked item and the scan stops there. With none checked, including an empty
                // list, a please-choose toast replaces the confirm dialog.
                List detailData = detailAdapter.getData();
                Intrinsics.checkNotNullExpressionValue(detailData, "adapter!!.data");
                flag = false;
                if (!detailData.isEmpty()) {
                    Iterator it2 = detailData.iterator();
                    while (it2.hasNext()) {
                        if (((SheetDetail.VideoSheet) it2.next()).isCheck()) {
                            flag = true;
                            break;
                        }
                    }
                }
                if (flag) {
                    // Even with a selection, a null confirmDialog makes the click a no-op.
                    Dialog detailDialog = mySheetDetailActivity.confirmDialog;
                    if (detailDialog != null) {
                        detailDialog.show();
                        return;
                    }
                    return;
                }
                ToastUtils2.show(mySheetDetailActivity, mySheetDetailActivity.getResources().getString(R.string.please_choose_mv));
                return;
            case 21:
                MySheetFolderActivity mySheetFolderActivity = (MySheetFolderActivity) obj;
                int sheetFolderMarker = MySheetFolderActivity.staticMarker;
                Intrinsics.checkNotNullParameter(mySheetFolderActivity, "this$0");
                BaseQuickAdapter folderAdapter = mySheetFolderActivity.adapter;
                Intrinsics.checkNotNull(folderAdapter);
                // Kind 21 repeats kind 20's check over SheetFolder items and shows the same toast
                // when none is checked.
                List folderData = folderAdapter.getData();
                Intrinsics.checkNotNullExpressionValue(folderData, "adapter!!.data");
                flag = false;
                if (!folderData.isEmpty()) {
                    Iterator it3 = folderData.iterator();
                    while (it3.hasNext()) {
                        if (((SheetFolder) it3.next()).isCheck()) {
                            flag = true;
                            break;
                        }
                    }
                }
                if (flag) {
                    Dialog folderDialog = mySheetFolderActivity.confirmDialog;
                    if (folderDialog != null) {
                        folderDialog.show();
                        return;
                    }
                    return;
                }
                ToastUtils2.show(mySheetFolderActivity, mySheetFolderActivity.getResources().getString(R.string.please_choose_mv));
                return;
            case 22:
                MySheetFolderActivityV2 mySheetFolderActivityV2 = (MySheetFolderActivityV2) obj;
                int sheetFolderV2Marker = MySheetFolderActivityV2.staticMarker;
                Intrinsics.checkNotNullParameter(mySheetFolderActivityV2, "this$0");
                // Kind 22 shows the confirm dialog without any selection check.
                Dialog folderDialogV2 = mySheetFolderActivityV2.confirmDialog;
                if (folderDialogV2 != null) {
                    folderDialogV2.show();
                    return;
                }
                return;
            case 23:
                // Kinds 23 and 27 delegate to static handlers; 23 also passes the clicked view.
                SeckillDetailActivity.onViewClick((SeckillDetailActivity) obj, view);
                return;
            case 24:
                ShortVideoFragment shortVideoFragment = (ShortVideoFragment) obj;
                int shortVideoMarker = ShortVideoFragment.staticMarker;
                Intrinsics.checkNotNullParameter(shortVideoFragment, "this$0");
                // Kind 24 presses back only when the host is a SingleFragmentActivity; a fragment
                // hosted by any other activity, or by none, ignores the click.
                if (shortVideoFragment.getActivity() instanceof SingleFragmentActivity) {
                    ComponentActivity hostActivity = shortVideoFragment.getActivity();
                    if (hostActivity != null) {
                        hostActivity.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
            case 25:
                RechargeActivity rechargeActivity = (RechargeActivity) obj;
                boolean rechargeFlag = RechargeActivity.staticFlag;
                Intrinsics.checkNotNullParameter(rechargeActivity, "this$0");
                // Kind 25 opens payContact with the same code "100" as kind 7.
                LinkOpener.openLink(rechargeActivity, rechargeActivity.payContact, "100");
                return;
            case 26:
                BankChoseActivity bankChoseActivity = (BankChoseActivity) obj;
                int bankChoseMarker = BankChoseActivity.staticMarker;
                Intrinsics.checkNotNullParameter(bankChoseActivity, "this$0");
                String keyword = ((EditText) bankChoseActivity._$_findCachedViewById(R$id.et_search)).getText().toString();
                ArrayList<String> matches = new ArrayList<>();
                // An empty keyword clears flag, and the adapter then gets the banks list object
                // itself rather than a filtered copy.
                if (keyword.length() <= 0) {
                    flag = false;
                }
                if (flag) {
                    // banks is scanned in order, so matches keeps the original ordering.
                    for (String item : bankChoseActivity.banks) {
                        Intrinsics.checkNotNullExpressionValue(item, "item");
                        Locale locale = Locale.ROOT;
                        // Lower-casing both sides with Locale.ROOT gives a case-insensitive
                        // substring match. For example, keyword "AB" matches "Cab Bank" because
                        // "cab bank" contains "ab".
                        String lowerCase = item.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        String lowerCase2 = keyword.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        if (StringsKt.contains(lowerCase, lowerCase2, false)) {
                            matches.add(item);
                        }
                    }
                } else {
                    matches = bankChoseActivity.banks;
                }
                BaseQuickAdapter bankAdapter = bankChoseActivity.adapter;
                if (bankAdapter != null) {
                    // A null adapter skips the update; otherwise matches becomes the new data.
                    bankAdapter.setNewData(matches);
                    return;
                }
                return;
            case 27:
                SmartPickVideo.onViewClick((SmartPickVideo) obj);
                return;
            default:
                // Kind 28 and every other value open the AppSettings URL using the EntryView
                // container's context.
                LinkOpener.openUrl(((EntryView) obj).container.getContext(), AppSettings.getUrl());
                return;
        }
    }
}
