/*
 * Describes one rendition of a GIF: its URLs for the GIF, mp4 and webp forms, and their sizes.
 */
package com.dalvavel.gifs.giphy.model;

import com.google.gson.annotations.SerializedName;

public class ImagesItem {

    @SerializedName("url")
    public String url;
    /**
     * Width, height, sizes and frame count are all Strings, so numeric use needs parsing, and
     * Integer.parseInt throws on null or non-digit text.
     */
    @SerializedName("width")
    public String width;
    @SerializedName("height")
    public String height;
    @SerializedName("size")
    public String size;
    @SerializedName("frames")
    public String frames;
    @SerializedName("mp4")
    public String mp4;
    @SerializedName("mp4_size")
    public String mp4_size;
    @SerializedName("webp")
    public String webp;
    @SerializedName("webp_size")
    public String webp_size;

    /**
     * Wraps each value in single quotes, so a missing value prints as 'null' inside the quotes,
     * looking the same as the text null.
     */
    @Override
    public String toString() {
        return "ImagesItem{" +
                "url='" + url + '\'' +
                ", width='" + width + '\'' +
                ", height='" + height + '\'' +
                ", size='" + size + '\'' +
                ", frames='" + frames + '\'' +
                ", mp4='" + mp4 + '\'' +
                ", mp4_size='" + mp4_size + '\'' +
                ", webp='" + webp + '\'' +
                ", webp_size='" + webp_size + '\'' +
                '}';
    }
}
