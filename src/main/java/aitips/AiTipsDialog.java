package aitips;

import android.content.Context;

import com.ralrenia.cache.base.ClickDispatcher;
import com.ralrenia.cache.dialog.base.CommonDialog;

/** A tip of the AI section with one button that closes it. */
public final class AiTipsDialog extends CommonDialog {

    public AiTipsDialog(Context context, String message) {
        super(context, message);
        confirmText.setOnClickListener(new ClickDispatcher(10, this));
    }
}
