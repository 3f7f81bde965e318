/*
 * One animated rendition set under Variants: source holds a single Source and resolutions a list
 * of ResolutionsItem, each null when absent.
 */
package com.dalvavel.gifs.reddit.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Gif {

    @SerializedName("source")
    public Source source;
    @SerializedName("resolutions")
    public List<ResolutionsItem> resolutions;

    @Override
    public String toString() {
        return "Gif{" +
                "resolutions=" + resolutions +
                ", source=" + source +
                '}';
    }
}
