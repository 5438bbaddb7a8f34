package panel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.comment.ClickDispatcher;

/** A text that each tap switches between selected and not selected. */
public final class SelectorView extends AppCompatTextView {

    public SelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new ClickDispatcher(12, this));
    }

    public void handleClick() {
        setSelected(!isSelected());
    }
}
