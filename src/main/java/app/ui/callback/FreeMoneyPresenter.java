/*
 * Drives the Mine tab's data. Each load goes through ApiService2, is composed with an
 * ApiTransformer bound to the view, and lands in an ApiCallback that passes the result to the
 * PayAndSignInView. loadData fetches the user and the sign-in week as two independent requests,
 * while refresh fetches the wallet and the game gold. The view must also be a Fragment, because
 * its activity is taken for every callback.
 */
package app.ui.callback;

import androidx.fragment.app.Fragment;

import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.bean.MySignInEntity;
import com.ralrenia.cache.bean.UserInfo;
import com.ralrenia.cache.bean.vip.PayAmountEntity;
import com.ralrenia.cache.utils.ApiTransformer;

import api.ApiCallback;
import api.ApiService2;

/** Loads the Mine tab: the user (whose update calls refresh), the sign-in week, the wallet and the game gold. */
public final class FreeMoneyPresenter {
    /**
     * fragment() casts this to Fragment, so an implementation that does not extend Fragment makes
     * every load fail with a ClassCastException.
     */
    public final PayAndSignInView view;

    public FreeMoneyPresenter(PayAndSignInView view) {
        this.view = view;
    }

    private Fragment fragment() {
        return (Fragment) view;
    }

    /** Reloads the user and the sign-in week; the refresh spinner stops when the user has come. */
    public void loadData() {
        // Nothing orders this request against the sign-in one below, so the user and the week can
        // arrive in either order.
        ApiService2.getInstance().getUserInfo().compose(new ApiTransformer<>(view))
                .subscribe(new ApiCallback<UserInfo>(fragment().getActivity(), false) {
                    @Override
                    public void onHandleSuccess(UserInfo data) {
                        PlayerApplication.instance.setUserInfo(data);
                        view.dismissLoading();
                    }

                    @Override
                    public void onHandleError(String msg) {
                        // super keeps the base error handling, and dismissLoading is added so a
                        // failed user fetch still stops the spinner.
                        super.onHandleError(msg);
                        view.dismissLoading();
                    }
                });
        // There is no error override here: a failed sign-in fetch leaves the week as it was and
        // does not touch the spinner.
        ApiService2.getInstance().getSignInJob().compose(new ApiTransformer<>(view))
                .subscribe(new ApiCallback<MySignInEntity>(fragment().getActivity(), false) {
                    @Override
                    public void onHandleSuccess(MySignInEntity data) {
                        view.showSignIn(data);
                    }
                });
    }

    public void loadWallet() {
        ApiService2.getInstance().getPayAmountManage().compose(new ApiTransformer<>(view))
                .subscribe(new ApiCallback<PayAmountEntity>(fragment().getActivity(), false) {
                    @Override
                    public void onHandleSuccess(PayAmountEntity data) {
                        view.showPayAmount(data);
                    }
                });
    }

    /** The amounts that change with the user: wallet and game gold. */
    public void refresh() {
        // The wallet and the gold load as two separate requests. FreeMoneyCallback is given this
        // presenter along with the fragment's activity.
        loadWallet();
        ApiService2.getInstance().getFbxAmount().compose(new ApiTransformer<>(view))
                .subscribe(new FreeMoneyCallback(this, fragment().getActivity()));
    }
}
