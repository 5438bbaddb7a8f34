package com.ralrenia.cache.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** One line of text that a ScrollThread moves from the right edge until it has left on the left. */
public class MarqueeView extends View {

    public ScrollThread scrollThread;
    public int scrollStep = 2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private volatile float x;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        x = getWidth();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawText(text, x, (getHeight() - paint.ascent() - paint.descent()) / 2, paint);
    }

    /** Moves the text step pixels per frame; stops once the text has scrolled out. */
    public class ScrollThread extends Thread {
        private final int step;
        private volatile boolean running = true;

        public ScrollThread(int step) {
            this.step = step;
        }

        public boolean isRunning() {
            return running;
        }

        @Override
        public void run() {
            try {
                while (x > -paint.measureText(text)) {
                    x -= step;
                    postInvalidate();
                    Thread.sleep(16);
                }
            } catch (InterruptedException ignored) {
            }
            running = false;
        }
    }
}
