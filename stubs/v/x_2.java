// Stand-in for CameraX's CameraX (unserved) under its R8 name: j completes when it is initialized.
package v;

import com.google.common.util.concurrent.ListenableFuture;

public final class x_2 {
    public ListenableFuture<Void> j;
}
