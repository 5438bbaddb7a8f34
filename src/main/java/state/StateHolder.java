package state;

/** Holds a flag that androidx.activity.k_2 kind 8 sets to true. */
public interface StateHolder {
    void update(boolean value);
}
