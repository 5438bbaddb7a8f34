// Stand-in for datatransport's SynchronizationException (unserved).
package sync;

public final class SynchronizationFailure extends RuntimeException {

    public SynchronizationFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
