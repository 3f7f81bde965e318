package com.dalvavel.gifs.reddit.model;

import com.google.gson.annotations.SerializedName;

/**
 * One scaled-down rendition of a preview image or variant.
 */
public class ResolutionsItem {

    @SerializedName("url")
    public String url;

    @Override
    public String toString() {
        return "ResolutionsItem{" +
                "url='" + url + '\'' +
                '}';
    }
}
