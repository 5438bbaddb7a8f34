/*
 * Fills the avatar image and name label of an AIPlaceFragment from an AIUserBean, as a
 * one-argument Kotlin callback. It does the same work as AiNewUserInfoBinder but is bound to the
 * other fragment class.
 */
package app.ui.recharge;

import android.widget.ImageView;

import app.helper.ImageLoader;
import com.player.app.R;
import com.ralrenia.cache.bean.AIUserBean;
import com.ralrenia.cache.ui.ai.place.AIPlaceFragment;
import com.ralrenia.cache.widget.MediumTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AiUserAvatarBinder extends Lambda implements Function1 {
    public final AIPlaceFragment fragment;

    public AiUserAvatarBinder(AIPlaceFragment aIPlaceFragment) {
        super(1);
        this.fragment = aIPlaceFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not an AIUserBean throws ClassCastException. The account, not a
        // display name, becomes the label text.
        AIUserBean aIUserBean = (AIUserBean) obj;
        ImageLoader.Companion.load(com.app.resources.R.drawable.ai_ic_avatar, (ImageView) this.fragment._$_findCachedViewById(R.id.iv_ai_avatar), aIUserBean.getAvatar());
        ((MediumTextView) this.fragment._$_findCachedViewById(R.id.tv_ai_name)).setText(aIUserBean.getAccount());
        return Unit.INSTANCE;
    }
}
