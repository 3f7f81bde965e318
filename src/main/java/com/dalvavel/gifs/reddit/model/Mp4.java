/*
 * Same shape as Gif, but filled from the mp4 key under Variants: one Source plus a list of
 * ResolutionsItem, each null when absent.
 */
package com.dalvavel.gifs.reddit.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Mp4 {

    @SerializedName("resolutions")
    public List<ResolutionsItem> resolutions;
    @SerializedName("source")
    public Source source;

    @Override
    public String toString() {
        return "Mp4{" +
                "resolutions=" + resolutions +
                ", source=" + source +
                '}';
    }
}
