package viewcompat;

/** Stands for ViewPropertyAnimatorCompat, the value type of ViewCompat's animator map. */
public final class ViewState {
}
