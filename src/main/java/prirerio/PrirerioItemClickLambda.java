package prirerio;

import kotlin.jvm.internal.Intrinsics;
import com.ralrenia.cache.bean.PrirerioBean;

/**
 * Shared no-op click handler, so onItemClick always has a value until a caller assigns its own.
 */
public final class PrirerioItemClickLambda extends runtime.LambdaBase implements functions.SingleArgFunction<PrirerioBean, lang.UnitValue> {
    public static final PrirerioItemClickLambda INSTANCE = new PrirerioItemClickLambda();

    public PrirerioItemClickLambda() {
        super(1);
    }

    @Override
    public final lang.UnitValue invoke(PrirerioBean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return lang.UnitValue.INSTANCE;
    }
}
