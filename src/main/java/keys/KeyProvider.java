package keys;

/** The key the signed-in Auth is saved under. */
public final class KeyProvider {

    public static String getStorageKey() {
        return "auth";
    }
}
