/*
 * Body of a reddit listing: children keeps the entries in reply order as ChildrenItem objects,
 * while before and after are String cursors that stay null when absent.
 */
package com.dalvavel.gifs.reddit.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {
    @SerializedName("modhash")
    public String modhash;
    @SerializedName("children")
    public List<ChildrenItem> children;
    @SerializedName("before")
    public String before;
    @SerializedName("whitelist_status")
    public String whitelistStatus;
    @SerializedName("after")
    public String after;

    @Override
    public String toString() {
        return "Data{" +
                "modhash='" + modhash + '\'' +
                ", children=" + children +
                ", before='" + before + '\'' +
                ", whitelistStatus='" + whitelistStatus + '\'' +
                ", after='" + after + '\'' +
                '}';
    }
}
