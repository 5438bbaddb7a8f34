// Stand-in: the support-library Fragment type that ARouter's route processor (1.5.2) looks up when it
// sorts @Route targets; the app's screens are activities and AndroidX fragments.
package android.support.v4.app;

public class Fragment {
}
