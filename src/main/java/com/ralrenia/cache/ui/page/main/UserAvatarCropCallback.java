/*
 * Receives picker results and uploads the first item's cut-path file as the avatar through
 * UserMangerActivity.uploadAvatar.
 */
package com.ralrenia.cache.ui.page.main;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;

import picker.PictureResultCallback;

public final class UserAvatarCropCallback extends PictureResultCallback {
    public final UserMangerActivity activity;

    public UserAvatarCropCallback(UserMangerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // Only the first result is used; an empty list makes ArrayList.get throw
        // IndexOutOfBoundsException.
        LocalMedia localMedia = result.get(0);
        if (localMedia != null) {
            int requestCode = UserMangerActivity.requestCode;
            this.activity.uploadAvatar(new File(localMedia.getCutPath()));
        }
    }
}
