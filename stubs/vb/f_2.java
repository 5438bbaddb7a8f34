// Stand-in for an unidentified list-choice dialog library (R8 name): a_2 gets the chosen item's text.
package vb;

public final class f_2 {

    public interface a_2 {
        void e(String item);
    }
}
