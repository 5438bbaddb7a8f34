// Stand-in for LoadSir: a hook that gets a page state's view to adjust it.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
