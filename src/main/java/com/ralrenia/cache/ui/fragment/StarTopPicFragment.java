/*
 * Builds its single view in code rather than from a layout: a center-cropped ImageView that Glide
 * fills from the "url" argument.
 */
package com.ralrenia.cache.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/** One page of the star detail's top pictures: the picture at the "url" argument. */
public final class StarTopPicFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide.with(this) ties the load to this fragment's lifecycle, so the load is cancelled
        // when the fragment goes away. requireArguments throws if no arguments were set.
        Glide.with(this).load(requireArguments().getString("url")).into(imageView);
        return imageView;
    }
}
