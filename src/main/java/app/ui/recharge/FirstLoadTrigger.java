/*
 * A one-argument callback that calls onFirstLoad on the held AIPlaceFragment.
 */
package app.ui.recharge;

import com.ralrenia.cache.ui.ai.place.AIPlaceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FirstLoadTrigger extends Lambda implements Function1 {
    public final AIPlaceFragment fragment;

    public FirstLoadTrigger(AIPlaceFragment aIPlaceFragment) {
        super(1);
        this.fragment = aIPlaceFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The callback argument is ignored, so any value, null included, only triggers the load.
        this.fragment.onFirstLoad();
        return Unit.INSTANCE;
    }
}
