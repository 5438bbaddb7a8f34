/*
 * Builds the profile screen from the application's cached user, then wires each row to a dialog or
 * a click handler. The sex and logout dialogs are built once in onCreate and kept in fields.
 * Logout asks the server for a new guest session, and that callback's success path calls
 * logoutLocal before storing the new auth. An avatar upload is followed by a fresh user fetch, and
 * that result replaces both the field and the application's copy.
 */
package com.ralrenia.cache.ui.page.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.search.KindClickListener;
import com.google.android.material.search.SharedClickListener;
import com.player.app.R;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.bean.UpdateUserLocalDataEvent;
import com.ralrenia.cache.bean.UpdateAvatarResult;
import com.ralrenia.cache.bean.UserInfo;
import com.ralrenia.cache.utils.ApiTransformer;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import api.ApiCallback;
import api.ApiService2;
import app.listener.DelegatingListener;
import app.util.MiscUtils;
import loader.ImageLoader;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** The profile screen: avatar, nickname, sex, id, phone, cache, password and logout (to a fresh guest session). */
public class UserMangerActivity extends BaseActivity {
    public static int requestCode;
    public static int staticMarker;
    public UserInfo userInfo;
    public Dialog sexDialog;
    public Dialog logoutDialog;
    public int debugClickCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_manager);
        initToolbarStatus();
        setToolBarTitle(getString(R.string.my_person_info));
        // This may be null when no user is cached; then every profile view keeps its layout text.
        userInfo = PlayerApplication.Companion.getUserInfo();
        if (userInfo != null) {
            ImageLoader.Companion.loadImage(R.drawable.ic_head_l, (ImageView) findViewById(R.id.iv_avatar), userInfo.getAvatar());
            ((TextView) findViewById(R.id.tv_modify_nick_name)).setText(userInfo.getNick_name());
            ((TextView) findViewById(R.id.tv_modify_id)).setText(userInfo.getUserId());
            ((TextView) findViewById(R.id.tv_modify_phone)).setText(userInfo.getMobile());
            // Sex 0 leaves the layout's default text. 1 shows male and any other value shows
            // female.
            if (userInfo.getSex() != 0) {
                ((TextView) findViewById(R.id.tv_modify_sex)).setText(userInfo.getSex() == 1 ? R.string.sex_male : R.string.sex_fmale);
            }
        }
        String[] sexes = {getString(R.string.sex_male), getString(R.string.sex_fmale)};
        sexDialog = new AlertDialog.Builder(this).setItems(sexes, (d, which) -> {
            // Item indexes are 0-based and the sent code is 1-based, so the first item (male)
            // sends "1" and the second sends "2". This matches the display mapping above.
            String sex = String.valueOf(which + 1);
            ApiService2.getInstance().updateSex(sex).compose(new ApiTransformer<>(this)).subscribe(new SexUpdateCallback(this, sex));
        }).create();
        logoutDialog = new AlertDialog.Builder(this).setMessage(R.string.logout_hint)
                .setPositiveButton(android.R.string.ok, (d, which) -> UserMangerActivity$loginOutDebug$1.post(this, new UserMangerActivity$loginOutDebug$1(this)))
                .setNegativeButton(android.R.string.cancel, null).create();
        String[] picks = {getString(R.string.select_album), "拍照"};
        // picks serves both as the dialog items and to turn the tapped index back into its label,
        // and the label is what the listener receives.
        findViewById(R.id.rl_avatar).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(picks, (d, which) -> new DelegatingListener(0, this).e(picks[which])).show());
        findViewById(R.id.rl_nick_name).setOnClickListener(new KindClickListener(17, this));
        findViewById(R.id.rl_sex).setOnClickListener(new SharedClickListener(25, this));
        findViewById(R.id.rl_bind_phone).setOnClickListener(new UserManagerBindClickListener(this, 0));
        findViewById(R.id.tv_copy_id).setOnClickListener(new UserManagerBindClickListener(this, 1));
        findViewById(R.id.rl_clear_cache).setOnClickListener(new UserManagerClickListener(this, 0));
        findViewById(R.id.rl_modify_pwd).setOnClickListener(new UserManagerClickListener(this, 1));
        // Logout and the toolbar title share one listener class, told apart by its second
        // argument.
        findViewById(R.id.tv_logout).setOnClickListener(new UserManagerDebugClickListener(this, 0));
        findViewById(R.id.toolbar_title).setOnClickListener(new UserManagerDebugClickListener(this, 1));
    }

    /** Uploads the cropped avatar; the new picture shows once the user is reloaded. */
    public void uploadAvatar(File file) {
        // The file goes as the multipart form field "file", under its own file name, with a
        // wildcard image type.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(file, MediaType.parse("image/*")));
        ApiService2.getInstance().updateAvatar(part).compose(new ApiTransformer<>(this))
                .subscribe(new ApiCallback<UpdateAvatarResult>(this, true) {
                    @Override
                    public void onHandleSuccess(UpdateAvatarResult data) {
                        // The upload reply is not used for the picture. A second request fetches
                        // the whole user, so the shown avatar comes from the refreshed profile.
                        ApiService2.getInstance().getUserInfo().compose(new ApiTransformer<>(UserMangerActivity.this))
                                .subscribe(new ApiCallback<UserInfo>(UserMangerActivity.this, false) {
                                    @Override
                                    public void onHandleSuccess(UserInfo user) {
                                        userInfo = user;
                                        // Both the field and the application's copy are updated,
                                        // so code that reads either one sees the new avatar.
                                        PlayerApplication.instance.setUserInfo(user);
                                        ImageLoader.Companion.loadImage(R.drawable.ic_head_l, (ImageView) findViewById(R.id.iv_avatar), user.getAvatar());
                                    }
                                });
                    }
                });
    }

    /** Forgets the signed-in user on this device, tells the app, and closes the screen. */
    public void logoutLocal() {
        // Auth and user are cleared before the event is posted, so any subscriber that reads them
        // sees the signed-out state.
        MiscUtils.auth = null;
        PlayerApplication.instance.setUserInfo(null);
        EventBus.getDefault().post(new UpdateUserLocalDataEvent());
        finish();
    }
}
