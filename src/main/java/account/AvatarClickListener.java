package account;

import android.content.Intent;
import android.view.View;

import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.ui.page.main.UserMangerActivity;

import app.util.MiscUtils;

/** Mine tab avatar: a guest goes to login, a user to the profile screen. */
public final class AvatarClickListener implements View.OnClickListener {

    public AvatarClickListener(int kind) {
    }

    @Override
    public void onClick(View v) {
        if (PlayerApplication.instance.isNotLogin()) {
            MiscUtils.navigateTo("/app/login");
        } else {
            v.getContext().startActivity(new Intent(v.getContext(), UserMangerActivity.class));
        }
    }
}
