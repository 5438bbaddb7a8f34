package mapping;

import com.google.common.base.Function;

/** Guava's Function under the app's name. */
public interface Mapper<F, T> extends Function<F, T> {
}
