package app.ui.callback;

import com.ralrenia.cache.bean.MySignInEntity;
import com.ralrenia.cache.bean.vip.PayAmountEntity;

/**
 * Display contract for pay amounts, sign-in data, plain messages and hiding a loading indicator.
 */
public interface PayAndSignInView {

    void showPayAmount(PayAmountEntity payAmountEntity);


    void showSignIn(MySignInEntity mySignInEntity);


    void showMessage(String msg);

    void dismissLoading();
}
