// Stand-in for LikeButton: an image view whose liked state is its selected state, so a selector drawable shows it.
package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LikeButton extends ImageView {
    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLiked(Boolean status) {
        setSelected(status);
    }
}
