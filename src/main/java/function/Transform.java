package function;

import androidx.arch.core.util.Function;

/** androidx's Function (apply one value to another) under the app's name. */
public interface Transform extends Function<Object, Object> {
}
