/*
 * Each click starts UserMangerActivity from the clicked view's context; the kind passed to the
 * constructor is ignored.
 */
package profile;

import android.content.Intent;
import android.view.View;

import com.ralrenia.cache.ui.page.main.UserMangerActivity;

/** Mine tab nickname: opens the profile screen. */
public final class ProfileClickListener implements View.OnClickListener {

    public ProfileClickListener(int kind) {
    }

    @Override
    public void onClick(View v) {
        v.getContext().startActivity(new Intent(v.getContext(), UserMangerActivity.class));
    }
}
