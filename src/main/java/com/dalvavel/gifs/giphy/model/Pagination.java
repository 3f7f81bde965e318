/*
 * Paging counters of a Giphy reply as ints: total_count, count and offset each default to 0 when
 * their key is missing from the JSON.
 */
package com.dalvavel.gifs.giphy.model;

import com.google.gson.annotations.SerializedName;

public class Pagination {
    @SerializedName("total_count")
    public int total_count;
    @SerializedName("count")
    public int count;
    @SerializedName("offset")
    public int offset;

    @Override
    public String toString() {
        return "Pagination{" +
                "total_count=" + total_count +
                ", count=" + count +
                ", offset=" + offset +
                '}';
    }
}
