/*
 * Groups the renditions Giphy offers for one GIF, each an ImagesItem keyed by the JSON name in
 * @SerializedName. Only keys present in the reply become objects and the rest stay null, so a
 * caller picking a rendition has to check that the field it wants is set before reading its url.
 */
package com.dalvavel.gifs.giphy.model;

import com.google.gson.annotations.SerializedName;

public class Images {
    @SerializedName("fixed_height")
    public ImagesItem fixed_height;
    /**
     * Each size appears in several variants with the same ImagesItem shape; the still, downsampled
     * and small versions differ only in their JSON key, not in type.
     */
    @SerializedName("fixed_height_still")
    public ImagesItem fixed_height_still;
    @SerializedName("fixed_height_downsampled")
    public ImagesItem fixed_height_downsampled;
    @SerializedName("fixed_width")
    public ImagesItem fixed_width;
    @SerializedName("fixed_width_still")
    public ImagesItem fixed_width_still;
    @SerializedName("fixed_width_downsampled")
    public ImagesItem fixed_width_downsampled;
    @SerializedName("fixed_height_small")
    public ImagesItem fixed_height_small;
    @SerializedName("fixed_height_small_still")
    public ImagesItem fixed_height_small_still;
    @SerializedName("fixed_width_small")
    public ImagesItem fixed_width_small;
    @SerializedName("fixed_width_small_still")
    public ImagesItem fixed_width_small_still;
    @SerializedName("downsized")
    public ImagesItem downsized;
    @SerializedName("downsized_still")
    public ImagesItem downsized_still;
    @SerializedName("downsized_large")
    public ImagesItem downsized_large;
    @SerializedName("original")
    public ImagesItem original;
    @SerializedName("original_still")
    public ImagesItem original_still;
    @SerializedName("preview_gif")
    public ImagesItem preview_gif;

    /**
     * Prints each rendition through ImagesItem.toString in declaration order, with null for
     * renditions the reply lacked.
     */
    @Override
    public String toString() {
        return "Images{" +
                "fixed_height=" + fixed_height +
                ", fixed_height_still=" + fixed_height_still +
                ", fixed_height_downsampled=" + fixed_height_downsampled +
                ", fixed_width=" + fixed_width +
                ", fixed_width_still=" + fixed_width_still +
                ", fixed_width_downsampled=" + fixed_width_downsampled +
                ", fixed_height_small=" + fixed_height_small +
                ", fixed_height_small_still=" + fixed_height_small_still +
                ", fixed_width_small=" + fixed_width_small +
                ", fixed_width_small_still=" + fixed_width_small_still +
                ", downsized=" + downsized +
                ", downsized_still=" + downsized_still +
                ", downsized_large=" + downsized_large +
                ", original=" + original +
                ", original_still=" + original_still +
                ", preview_gif=" + preview_gif +
                '}';
    }
}
