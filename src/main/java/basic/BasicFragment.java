package basic;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * The root of the app's fragments: an RxFragment, so requests can be bound to its lifecycle.
 */
public class BasicFragment extends RxFragment {
}
