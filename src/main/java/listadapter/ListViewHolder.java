/*
 * Gives BaseListAdapter rows image and click setters. Each setter passes its arguments unchanged
 * and in the same order to AppViewHolder.
 */
package listadapter;

import android.view.View;

import app.adapter.AppViewHolder;

/** A row of a BaseListAdapter; the setters hand on to AppViewHolder's. */
public class ListViewHolder extends AppViewHolder {

    public ListViewHolder(View view) {
        super(view);
    }

    public void loadImage(int id, int placeholder, int radius, String url) {
        bindImageUrl(id, placeholder, radius, url);
    }

    public void setImageResource(int id, int drawable) {
        bindImage(id, drawable);
    }

    /**
     * Takes no view id, unlike the other setters.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        setItemClickListener(listener);
    }
}
