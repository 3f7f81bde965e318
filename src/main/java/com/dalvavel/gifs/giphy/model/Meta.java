/*
 * Status block of a Giphy reply; status is an int that stays 0 when the key is absent, while msg
 * and response_id stay null.
 */
package com.dalvavel.gifs.giphy.model;

import com.google.gson.annotations.SerializedName;

public class Meta {
    @SerializedName("status")
    public int status;
    @SerializedName("msg")
    public String msg;
    @SerializedName("response_id")
    public String response_id;

    @Override
    public String toString() {
        return "Meta{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", response_id='" + response_id + '\'' +
                '}';
    }
}
