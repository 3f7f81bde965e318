/*
 * Entry point Gson fills from a reddit listing reply: kind is the type tag string, and data holds
 * the listing body.
 */
package com.dalvavel.gifs.reddit.model;

import com.google.gson.annotations.SerializedName;

public class RedditResponse {
    @SerializedName("kind")
    public String kind;
    @SerializedName("data")
    public Data data;

    @Override
    public String toString() {
        return "RedditResponse{" +
                "data=" + data +
                ", kind='" + kind + '\'' +
                '}';
    }
}
