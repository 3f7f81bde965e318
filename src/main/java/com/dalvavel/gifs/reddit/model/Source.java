package com.dalvavel.gifs.reddit.model;

import com.google.gson.annotations.SerializedName;

/**
 * The full-size rendition of a preview image or variant.
 */
public class Source {

    @SerializedName("url")
    public String url;

    @Override
    public String toString() {
        return "Source{" +
                "url='" + url + '\'' +
                '}';
    }
}
