/*
 * Handles a dialog button click by saving the checkbox state as the "isUseMobileNet" preference
 * and then starting playback through the fragment that was passed in. The type field picks the
 * path: 0 calls LikeFragment.playMovie and any other value calls the static
 * HomeMoreOneFragment.gotoPlayer. All values are set in the constructor and are final, so one
 * instance always acts on the same movie, view and position.
 */
package app.ui.callback;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;

import com.ralrenia.cache.base.LazyFragment;
import com.ralrenia.cache.bean.Movies;
import com.ralrenia.cache.ui.fragment.LikeFragment;
import com.ralrenia.cache.ui.fragment.home.more.HomeMoreOneFragment;
import com.ralrenia.cache.utils.PreferenceUtils;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    // 0: the fragment is a LikeFragment, otherwise a HomeMoreOneFragment
    public final int type;
    public final CheckBox checkBox;
    public final LazyFragment fragment;
    public final Context context;
    public final Movies movies;
    public final View view;
    public final int position;

    public DialogClickListener(CheckBox checkBox, LazyFragment fragment, Context context, Movies movies, View view, int position, int type) {
        this.type = type;
        this.checkBox = checkBox;
        this.fragment = fragment;
        this.context = context;
        this.movies = movies;
        this.view = view;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (type) {
            case 0: {
                // This cast throws ClassCastException if type is 0 but the fragment is not a
                // LikeFragment; the same holds for the default branch and HomeMoreOneFragment.
                LikeFragment likeFragment = (LikeFragment) this.fragment;
                // The checkbox is read when the button is clicked, not when the listener was
                // built, so the saved value is whatever the box shows at that moment, and it is
                // stored before playback starts.
                boolean checked = this.checkBox.isChecked();
                PreferenceUtils.Companion.putBoolean(checked, "isUseMobileNet");
                likeFragment.playMovie(this.context, this.movies, this.view, this.position);
                return;
            }
            default: {
                HomeMoreOneFragment homeMoreOneFragment = (HomeMoreOneFragment) this.fragment;
                boolean checked = this.checkBox.isChecked();
                PreferenceUtils.Companion.putBoolean(checked, "isUseMobileNet");
                HomeMoreOneFragment.gotoPlayer(this.position, this.context, this.view, this.movies, homeMoreOneFragment);
                return;
            }
        }
    }
}
