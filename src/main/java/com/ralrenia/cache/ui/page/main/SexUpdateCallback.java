/*
 * Applies a confirmed gender change in UserMangerActivity: it updates the label text and icon,
 * hides the edit view, and updates the activity's UserInfo, which then goes to the application and
 * its user LiveData.
 */
package com.ralrenia.cache.ui.page.main;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.R$id;
import com.ralrenia.cache.bean.UserInfo;
import com.player.app.R;

import api.ApiCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SexUpdateCallback extends ApiCallback<Object> {
    public final UserMangerActivity activity;
    public final String sex;
    public SexUpdateCallback(UserMangerActivity activity, String sex) {
        super(activity, true);
        this.activity = activity;
        this.sex = sex;
    }

    @Override
    public void onHandleSuccess(Object obj) {
        TextView tv_modify_sex = (TextView) this.activity._$_findCachedViewById(R$id.tv_modify_sex);
        if (tv_modify_sex != null) {
            // Only the string "1" picks the male text and icon; any other value, such as "2",
            // picks the female ones.
            tv_modify_sex.setText(this.activity.getString(Intrinsics.areEqual(this.sex, "1") ? R.string.sex_male : R.string.sex_fmale));
        }
        View view_sex = this.activity._$_findCachedViewById(R$id.view_sex);
        if (view_sex != null) {
            view_sex.setVisibility(View.GONE);
        }
        UserInfo userInfo = this.activity.userInfo;
        if (userInfo != null) {
            // parseInt throws NumberFormatException if sex is not a decimal integer; "2" stores 2.
            userInfo.setSex(Integer.parseInt(this.sex));
        }
        UserInfo userInfo2 = this.activity.userInfo;
        if (userInfo2 != null) {
            // is_sex is set to 1 whenever a userInfo exists, whatever value was chosen.
            userInfo2.setIs_sex(1);
        }
        // A null userInfo is passed on as is.
        PlayerApplication.instance.setUserInfo(this.activity.userInfo);
        PlayerApplication.getUserLiveData().update(this.activity.userInfo);
        Drawable drawable;
        TextView tv_modif_sex;
        // Each branch looks up the label again and returns without setting an icon when the label
        // is missing.
        if (Intrinsics.areEqual(this.sex, "1")) {
            drawable = this.activity.getDrawable(R.drawable.icon_sex_male);
            tv_modif_sex = (TextView) this.activity._$_findCachedViewById(R$id.tv_modify_sex);
            if (tv_modif_sex == null) {
                return;
            }
        } else {
            drawable = this.activity.getDrawable(R.drawable.icon_sex_woman);
            tv_modif_sex = (TextView) this.activity._$_findCachedViewById(R$id.tv_modify_sex);
            if (tv_modif_sex == null) {
                return;
            }
        }
        tv_modif_sex.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

}
