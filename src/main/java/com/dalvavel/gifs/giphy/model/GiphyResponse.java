/*
 * Top-level Giphy reply: Gson fills the data array of entries plus the meta status and pagination
 * counters, and toString lists every entry through Arrays.toString.
 */
package com.dalvavel.gifs.giphy.model;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class GiphyResponse {
    @SerializedName("data")
    public DataItem[] data;
    @SerializedName("meta")
    public Meta meta;
    @SerializedName("pagination")
    public Pagination pagination;

    @Override
    public String toString() {
        return "SearchResponse{" +
                "data=" + Arrays.toString(data) +
                ", meta=" + meta +
                ", pagination=" + pagination +
                '}';
    }
}
