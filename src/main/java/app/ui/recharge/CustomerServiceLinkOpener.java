/*
 * Opens the customer-service link from an OpenAIConfigBean, using the activity that hosts the held
 * AIPlaceFragmentNew.
 */
package app.ui.recharge;

import app.helper.LinkHelper;
import com.ralrenia.cache.bean.OpenAIConfigBean;
import com.ralrenia.cache.ui.ai.place.AIPlaceFragmentNew;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CustomerServiceLinkOpener extends Lambda implements Function1 {
    public final AIPlaceFragmentNew fragment;

    public CustomerServiceLinkOpener(AIPlaceFragmentNew aIPlaceFragmentNew) {
        super(1);
        this.fragment = aIPlaceFragmentNew;
    }

    @Override
    public final Object invoke(Object obj) {
        OpenAIConfigBean openAIConfigBean = (OpenAIConfigBean) obj;
        // requireActivity throws IllegalStateException when the fragment is detached, so this may
        // only run while it is attached. The "3" literal goes to LinkHelper unchanged.
        LinkHelper.openLink(this.fragment.requireActivity(), openAIConfigBean.getCustomerServiceLink(), "3");
        return Unit.INSTANCE;
    }
}
