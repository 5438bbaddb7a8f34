/*
 * Row holder for AppQuickAdapter that binds text, colors, visibility, drawables and Glide-loaded
 * images to child views looked up by id.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;

/** A row of an AppQuickAdapter with setters for its child views. */
public class AppViewHolder extends BaseViewHolder {

    public AppViewHolder(View view) {
        super(view);
    }

    public void bindText(int id, String text) {
        ((TextView) getView(id)).setText(text);
    }

    /**
     * color is parsed by Color.parseColor, so "#FF5722" works and an unparseable string throws
     * IllegalArgumentException.
     */
    public void bindTextColor(int id, String color) {
        ((TextView) getView(id)).setTextColor(Color.parseColor(color));
    }

    public void bindVisible(int id, boolean visible) {
        // Hidden views use GONE, not INVISIBLE, so they take no layout space.
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void bindImage(int id, int drawable) {
        ((ImageView) getView(id)).setImageResource(drawable);
    }

    public void bindBackground(int id, int drawable) {
        getView(id).setBackgroundResource(drawable);
    }

    /** Loads url with placeholder showing meanwhile (0 for none), corners rounded by radius px when above 0. */
    public void bindImageUrl(int id, int placeholder, int radius, String url) {
        RequestOptions options = RequestOptions.placeholderOf(placeholder);
        if (radius > 0) {
            options = options.transform(new RoundedCorners(radius));
        }
        ImageView view = getView(id);
        // Glide.with(view) ties the load to the view's lifecycle, and a new load into the same
        // view replaces the pending one.
        Glide.with(view).load(url).apply(options).into(view);
    }

    public void setItemClickListener(View.OnClickListener listener) {
        // Replaces any earlier listener on the whole row view.
        itemView.setOnClickListener(listener);
    }
}
