// Stand-in for ActivityResultCallback under its R8 name.
package androidx.activity.result;

public interface a_2<O> extends ActivityResultCallback<O> {
}
