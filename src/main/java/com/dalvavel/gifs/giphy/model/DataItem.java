/*
 * Holds one GIF entry from a Giphy reply, filled by Gson matching each JSON key named in
 * @SerializedName to its public field. Any key missing from the JSON leaves its field null, and
 * every value, timestamps included, stays a raw String with no parsing.
 */
package com.dalvavel.gifs.giphy.model;

import com.google.gson.annotations.SerializedName;

public class DataItem {

    @SerializedName("type")
    public String type;
    @SerializedName("id")
    public String id;
    @SerializedName("slug")
    public String slug;
    @SerializedName("url")
    public String url;
    @SerializedName("bitly_url")
    public String bitly_url;
    @SerializedName("embed_url")
    public String embed_url;
    @SerializedName("username")
    public String username;
    @SerializedName("source")
    public String source;
    @SerializedName("rating")
    public String rating;
    @SerializedName("content_url")
    public String content_url;
    /**
     * User declares no fields, so this only records whether a user object was present in the
     * reply.
     */
    @SerializedName("user")
    public User user;
    @SerializedName("source_tld")
    public String source_tld;
    @SerializedName("source_post_url")
    public String source_post_url;
    /**
     * The four *_datetime values are kept exactly as sent, so comparing or sorting them needs
     * parsing first.
     */
    @SerializedName("update_datetime")
    public String update_datetime;
    @SerializedName("create_datetime")
    public String create_datetime;
    @SerializedName("import_datetime")
    public String import_datetime;
    @SerializedName("trending_datetime")
    public String trending_datetime;
    /**
     * Nested renditions of this GIF; null when the reply has no images object, so check it before
     * reading a URL.
     */
    @SerializedName("images")
    public Images images;
    @SerializedName("title")
    public String title;

    /**
     * Quotes every String field and leaves nested objects to their own toString, printing null for
     * absent ones.
     */
    @Override
    public String toString() {
        return "DataItem{" +
                "type='" + type + '\'' +
                ", id='" + id + '\'' +
                ", slug='" + slug + '\'' +
                ", url='" + url + '\'' +
                ", bitly_url='" + bitly_url + '\'' +
                ", embed_url='" + embed_url + '\'' +
                ", username='" + username + '\'' +
                ", source='" + source + '\'' +
                ", rating='" + rating + '\'' +
                ", content_url='" + content_url + '\'' +
                ", user=" + user +
                ", source_tld='" + source_tld + '\'' +
                ", source_post_url='" + source_post_url + '\'' +
                ", update_datetime='" + update_datetime + '\'' +
                ", create_datetime='" + create_datetime + '\'' +
                ", import_datetime='" + import_datetime + '\'' +
                ", trending_datetime='" + trending_datetime + '\'' +
                ", images=" + images +
                ", title='" + title + '\'' +
                '}';
    }
}
