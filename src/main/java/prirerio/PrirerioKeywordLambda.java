package prirerio;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the keyword on the fragment and then reloads it.
 */
public final class PrirerioKeywordLambda extends runtime.LambdaBase implements functions.SingleArgFunction<String, lang.UnitValue> {
    public final com.ralrenia.cache.ui.ai.main.prirerio.AIPrirerioFragment fragment;

    public PrirerioKeywordLambda(com.ralrenia.cache.ui.ai.main.prirerio.AIPrirerioFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final lang.UnitValue invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // Assigned before refresh() so that the reload uses the new keyword.
        fragment.keyword = it;

        fragment.refresh();

        return lang.UnitValue.INSTANCE;
    }
}
