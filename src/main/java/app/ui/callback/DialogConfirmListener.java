/*
 * On confirm, closes the dialog, sends a buy-movie request for the stored movie, and passes the
 * result to a callback tied to the fragment. Type 0 treats the fragment as a LikeFragment and uses
 * MovieBuyCallback; any other value treats it as a HomeMoreOneFragment and uses
 * HomeMoreBuyCallback. In both branches the request runs on the RxJava io scheduler and delivers
 * its result on the Android main thread.
 */
package app.ui.callback;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import api.ApiClient;

import com.ralrenia.cache.base.LazyFragment;
import com.ralrenia.cache.bean.BaseEntity;
import com.ralrenia.cache.bean.MovieBuyResult;
import com.ralrenia.cache.bean.Movies;
import com.ralrenia.cache.ui.fragment.LikeFragment;
import com.ralrenia.cache.ui.fragment.home.more.HomeMoreOneFragment;

import dialog.ConfirmDialog;

import homemore.HomeMoreBuyCallback;

public final class DialogConfirmListener implements ConfirmDialog.OnConfirmListener {

    // 0: the fragment is a LikeFragment, otherwise a HomeMoreOneFragment
    public final int type;
    public final ConfirmDialog dialog;
    public final LazyFragment fragment;
    public final Movies movies;
    public final View view;
    public final int position;

    public DialogConfirmListener(ConfirmDialog dialog, LazyFragment fragment, Movies movies, View view, int position, int type) {
        this.type = type;
        this.dialog = dialog;
        this.fragment = fragment;
        this.movies = movies;
        this.view = view;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        switch (type) {
            case 0: {
                LikeFragment likeFragment = (LikeFragment) fragment;
                // The dialog is dismissed before the request is built, so it closes whether or not
                // the purchase later succeeds.
                dialog.dismiss();
                // This branch calls movies.getId() directly, so movies must be non-null here; the
                // default branch passes a null id when movies is null.
                io.reactivex.Observable<BaseEntity<MovieBuyResult>> observable = ApiClient.getService().buyMovie(movies.getId());
                // compose(bindToLifecycle()) ends the subscription when the fragment's lifecycle
                // ends, so the callback runs on the main thread only while the fragment is alive.
                io.reactivex.Observable request = observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(likeFragment.bindToLifecycle());
                FragmentActivity activity = likeFragment.getActivity();
                request.subscribe(new MovieBuyCallback(likeFragment, movies, view, position, activity));
                return;
            }
            default: {
                HomeMoreOneFragment homeMoreOneFragment = (HomeMoreOneFragment) fragment;
                dialog.dismiss();
                io.reactivex.Observable<BaseEntity<MovieBuyResult>> observable = ApiClient.getService().buyMovie(movies != null ? movies.getId() : null);
                io.reactivex.Observable request = observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(homeMoreOneFragment.bindToLifecycle());
                FragmentActivity activity = homeMoreOneFragment.getActivity();
                request.subscribe(new HomeMoreBuyCallback(homeMoreOneFragment, movies, view, position, activity));
                return;
            }
        }
    }
}
