/*
 * Fills an AIPlaceFragmentNew's avatar image and name label from the AIUserBean passed in, as a
 * one-argument Kotlin callback. The fragment is held, and both views are looked up through its
 * _$_findCachedViewById each time invoke runs.
 */
package app.ui.recharge;

import android.widget.ImageView;

import app.helper.ImageLoader;
import com.player.app.R;
import com.ralrenia.cache.bean.AIUserBean;
import com.ralrenia.cache.ui.ai.place.AIPlaceFragmentNew;
import com.ralrenia.cache.widget.MediumTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AiNewUserInfoBinder extends Lambda implements Function1 {
    public final AIPlaceFragmentNew fragment;

    public AiNewUserInfoBinder(AIPlaceFragmentNew aIPlaceFragmentNew) {
        super(1);
        this.fragment = aIPlaceFragmentNew;
    }

    @Override
    public final Object invoke(Object obj) {
        AIUserBean aIUserBean = (AIUserBean) obj;
        // The argument must be an AIUserBean, or the cast throws ClassCastException. The
        // ai_ic_avatar drawable is passed to ImageLoader together with the bean's avatar value.
        ImageLoader.Companion.load(com.app.resources.R.drawable.ai_ic_avatar, (ImageView) this.fragment._$_findCachedViewById(R.id.iv_ai_avatar), aIUserBean.getAvatar());
        ((MediumTextView) this.fragment._$_findCachedViewById(R.id.tv_ai_name)).setText(aIUserBean.getAccount());
        // Function1 must return an object, so Unit.INSTANCE stands for "no result".
        return Unit.INSTANCE;
    }
}
