/*
 * Wraps one listing entry: kind carries the type tag as a String, and data holds the post fields
 * parsed into the reddit DataItem.
 */
package com.dalvavel.gifs.reddit.model;

import com.google.gson.annotations.SerializedName;

public class ChildrenItem {
    @SerializedName("kind")
    public String kind;
    @SerializedName("data")
    public DataItem data;

    @Override
    public String toString() {
        return "ChildrenItem{" +
                "data=" + data +
                ", kind='" + kind + '\'' +
                '}';
    }
}
