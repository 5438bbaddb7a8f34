package state;

/** Holds a flag that androidx.activity.KindPostedAction kind 8 sets to true. */
public interface StateHolder {
    void update(boolean value);
}
