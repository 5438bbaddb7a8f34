// Stand-in for material's DropdownMenuEndIconDelegate (package-private) under its R8 name:
// u() opens or closes the dropdown, m marks a touch that already did so, o is the time of the last touch.
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

public final class k_2 {
    public final AutoCompleteTextView a;
    public long o = Long.MAX_VALUE;
    public boolean m;
    boolean checked;

    public k_2(AutoCompleteTextView view) {
        this.a = view;
    }

    public void u() {
        if (a.isPopupShowing()) {
            m = false;
        }
        if (m) {
            m = false;
            return;
        }
        checked = !checked;
        if (checked) {
            a.requestFocus();
            a.showDropDown();
        } else {
            a.dismissDropDown();
        }
    }
}
