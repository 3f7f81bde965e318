/*
 * Preview block of a post: images lists ImagesItem entries in reply order, and enabled defaults to
 * false when the key is missing.
 */
package com.dalvavel.gifs.reddit.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Preview {

    @SerializedName("images")
    public List<ImagesItem> images;
    @SerializedName("enabled")
    public boolean enabled;

    @Override
    public String toString() {
        return "Preview{" +
                "images=" + images +
                ", enabled=" + enabled +
                '}';
    }
}
