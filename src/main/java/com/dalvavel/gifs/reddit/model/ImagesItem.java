/*
 * One preview image of a post: source and resolutions describe the image itself, variants leads to
 * its gif and mp4 forms, and id is kept as a String; absent keys stay null.
 */
package com.dalvavel.gifs.reddit.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImagesItem {

    @SerializedName("variants")
    public Variants variants;
    @SerializedName("source")
    public Source source;
    @SerializedName("resolutions")
    public List<ResolutionsItem> resolutions;
    @SerializedName("id")
    public String id;

    @Override
    public String toString() {
        return "ImagesItem{" +
                "resolutions=" + resolutions +
                ", source=" + source +
                ", variants=" + variants +
                ", id='" + id + '\'' +
                '}';
    }
}
