package runtime;

import java.io.Serializable;

/**
 * Base of the app's lambda classes, standing for kotlin.jvm.internal.Lambda. It keeps only the
 * arity: the subclasses extend it raw beside a typed kotlin Function1, and javac refuses a raw
 * and a typed kotlin.Function in one class, so it cannot extend Lambda itself.
 */
public abstract class LambdaBase implements Serializable {

    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
