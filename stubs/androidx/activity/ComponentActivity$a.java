// Stand-in for ComponentActivity's own ActivityResultRegistry (private in androidx.activity), as androidx.activity.ImmediateResultDelivery reads it.
package androidx.activity;

public final class ComponentActivity$a extends androidx.activity.result.e_2 {
}
