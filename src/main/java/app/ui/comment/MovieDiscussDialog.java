/*
 * A dialog fragment that inflates its own layout. Once the view exists, it places a
 * CommentFragment in the fl_discuss container with the activity, movie id and comment that
 * fragment needs. The replies, paging and reply box all live in that child.
 */
package app.ui.comment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.player.app.R;
import com.ralrenia.cache.bean.MoviesComment;
import com.ralrenia.cache.bean.MoviesDetail;

/** The discussion of one comment of a movie: its replies and a reply box (a CommentFragment). */
public class MovieDiscussDialog extends DialogFragment {

    public final Activity activity;
    public final MoviesComment comment;
    public final MoviesDetail movie;

    public MovieDiscussDialog(Activity activity, MoviesComment comment, MoviesDetail movie) {
        this.activity = activity;
        this.comment = comment;
        this.movie = movie;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_movie_discuss, container, false);
    }

    /**
     * The child is added only after the view is created, because fl_discuss must already exist in
     * this dialog's view for the transaction.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        CommentFragment fragment = new CommentFragment();
        // The fields are assigned before commit, so they are in place before the child builds its
        // views and runs its first load.
        fragment.mContext = activity;
        fragment.videoId = movie.getId();
        fragment.comment = comment;
        getChildFragmentManager().beginTransaction().add(R.id.fl_discuss, fragment).commit();
    }
}
