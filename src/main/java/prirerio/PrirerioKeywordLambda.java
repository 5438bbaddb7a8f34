/*
 * A keyword callback for the AIPrirerioFragment. It stores the given non-null string as the
 * fragment's keyword and then calls refresh.
 */
package prirerio;

import kotlin.jvm.internal.Intrinsics;

public final class PrirerioKeywordLambda extends runtime.LambdaBase implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    public final com.ralrenia.cache.ui.ai.main.prirerio.AIPrirerioFragment fragment;

    public PrirerioKeywordLambda(com.ralrenia.cache.ui.ai.main.prirerio.AIPrirerioFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // The keyword is assigned before refresh so that the refresh uses the new value.
        fragment.keyword = it;

        fragment.refresh();

        return kotlin.Unit.INSTANCE;
    }
}
