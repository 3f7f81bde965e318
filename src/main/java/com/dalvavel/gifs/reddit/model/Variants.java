/*
 * Links one preview image to its alternate forms, gif and mp4, each null when the reply omits it.
 */
package com.dalvavel.gifs.reddit.model;

import com.google.gson.annotations.SerializedName;

public class Variants {

    @SerializedName("gif")
    public Gif gif;
    @SerializedName("mp4")
    public Mp4 mp4;

    @Override
    public String toString() {
        return "Variants{" +
                "mp4=" + mp4 +
                ", gif=" + gif +
                '}';
    }
}
