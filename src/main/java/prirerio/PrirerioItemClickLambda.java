/*
 * The default item-click action: it checks that the bean is non-null, throwing otherwise, and
 * returns Unit without doing anything else.
 */
package prirerio;

import kotlin.jvm.internal.Intrinsics;
import com.ralrenia.cache.bean.PrirerioBean;

public final class PrirerioItemClickLambda extends runtime.LambdaBase implements kotlin.jvm.functions.Function1<PrirerioBean, kotlin.Unit> {
    public static final PrirerioItemClickLambda INSTANCE = new PrirerioItemClickLambda();

    public PrirerioItemClickLambda() {
        super(1);
    }

    @Override
    public final kotlin.Unit invoke(PrirerioBean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return kotlin.Unit.INSTANCE;
    }
}
