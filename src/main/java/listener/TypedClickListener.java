package listener;

import android.app.Activity;
import android.view.View;

import com.ralrenia.cache.bean.Advertisment;

import helper.AdNavigator;

/**
 * Click handlers picked by kind, each on its target and argument. Kind 5: a welcome-screen ad opens.
 */
public final class TypedClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;
    public final Object arg;

    public TypedClickListener(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 5:
                AdNavigator.openAdvertisment((Activity) target, (Advertisment) arg);
                break;
            default:
                break;
        }
    }
}
