/*
 * Chooses by kind. Kind 27 hands the click to a new KindClickListener of kind 15 on the same
 * target. Any other kind treats the target as TagActivityNew, joins its chosen tags' ids and
 * titles with commas, and starts TagFilterActivity with them. Example: tags (id "3", "A") and (id
 * "7", "B") give "tag" "A,B" and "tag_id" "3,7".
 */
package com.ralrenia.cache.ui.page.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.search.KindClickListener;
import com.ralrenia.cache.bean.VideoTag;

import java.util.ArrayList;

/** Kind 27: StarDetailActivity's "更多" opens the star's movies as "all videos" does; kind 28: TagActivityNew's commit opens the chosen tags' movies. */
public final class MovieListClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MovieListClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 27) {
            new KindClickListener(15, target).onClick(view);
            return;
        }
        TagActivityNew activity = (TagActivityNew) target;
        // Both lists are filled in one loop, so position n in each refers to the same tag.
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        for (VideoTag tag : activity.tags) {
            ids.add(tag.getId());
            titles.add(tag.getTitle());
        }
        Intent intent = new Intent(activity, TagFilterActivity.class);
        intent.putExtra("tag", TextUtils.join(",", titles));
        intent.putExtra("tag_id", TextUtils.join(",", ids));
        activity.startActivity(intent);
    }
}
