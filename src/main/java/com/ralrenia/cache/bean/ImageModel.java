package com.ralrenia.cache.bean;

/** An image address given to Glide as its model. */
public final class ImageModel {
    public final String url;

    public ImageModel(String url) {
        this.url = url;
    }
}
