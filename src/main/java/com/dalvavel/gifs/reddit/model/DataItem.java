/*
 * Holds the fields of one reddit post, filled by Gson from each key named in @SerializedName.
 * Primitive fields fall back to false or 0 when a key is absent, while object fields fall back to
 * null. A caller reaches it through RedditResponse, Data and ChildrenItem, and the media links sit
 * under preview, which leads on to Preview, ImagesItem and Variants.
 */
package com.dalvavel.gifs.reddit.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataItem {
    /**
     * Fields typed Object keep whatever JSON arrives without a fixed shape: Gson turns a JSON
     * object into a map, an array into a List and a number into a Double, and also yields String,
     * Boolean or null, so readers must check the runtime type before casting.
     */
    @SerializedName("secure_media")
    public Object secureMedia;
    /**
     * Booleans are read from JSON true or false, and Gson's boolean reading also accepts a string
     * such as "true"; a JSON null leaves the field at false.
     */
    @SerializedName("saved")
    public boolean saved;
    @SerializedName("over_18")
    public boolean over18;
    @SerializedName("hide_score")
    public boolean hideScore;
    @SerializedName("subreddit")
    public String subreddit;
    @SerializedName("subreddit_id")
    public String subredditId;
    @SerializedName("suggested_sort")
    public Object suggestedSort;
    /**
     * score, downs, ups and the other counters are int, so a non-whole number such as 1.5 or a
     * value above 2147483647 makes Gson's parse fail.
     */
    @SerializedName("score")
    public int score;
    @SerializedName("num_comments")
    public int numComments;
    @SerializedName("whitelist_status")
    public String whitelistStatus;
    @SerializedName("can_gild")
    public boolean canGild;
    @SerializedName("spoiler")
    public boolean spoiler;
    @SerializedName("id")
    public String id;
    @SerializedName("post_hint")
    public String postHint;
    @SerializedName("locked")
    public boolean locked;
    /**
     * createdUtc and created go through the same int reading, so a value written as 1.5E9 still
     * parses because it is whole, but any value past 2147483647 does not fit.
     */
    @SerializedName("created_utc")
    public int createdUtc;
    @SerializedName("likes")
    public Object likes;
    @SerializedName("banned_at_utc")
    public Object bannedAtUtc;
    @SerializedName("thumbnail")
    public String thumbnail;
    @SerializedName("downs")
    public int downs;
    /**
     * edited is an Object, so its runtime type follows the JSON: a JSON false becomes Boolean and
     * a number becomes Double.
     */
    @SerializedName("edited")
    public Object edited;
    @SerializedName("created")
    public int created;
    @SerializedName("author")
    public String author;
    @SerializedName("report_reasons")
    public Object reportReasons;
    @SerializedName("brand_safe")
    public boolean brandSafe;
    @SerializedName("approved_by")
    public Object approvedBy;
    /**
     * isVideo and isSelf keep the JSON keys is_video and is_self; only the Java names drop the
     * underscores.
     */
    @SerializedName("is_video")
    public boolean isVideo;
    @SerializedName("subreddit_name_prefixed")
    public String subredditNamePrefixed;
    @SerializedName("media_embed")
    public Object mediaEmbed;
    @SerializedName("domain")
    public String domain;
    @SerializedName("approved_at_utc")
    public Object approvedAtUtc;
    @SerializedName("name")
    public String name;
    @SerializedName("ups")
    public int ups;
    @SerializedName("permalink")
    public String permalink;
    /**
     * Nested preview data; null when the key is absent, so reading images from it needs a null
     * check first.
     */
    @SerializedName("preview")
    public Preview preview;
    @SerializedName("author_flair_css_class")
    public Object authorFlairCssClass;
    @SerializedName("num_reports")
    public Object numReports;
    @SerializedName("pinned")
    public boolean pinned;
    /**
     * Report lists keep their elements as raw Objects, in the same untyped form as the other
     * Object fields.
     */
    @SerializedName("mod_reports")
    public List<Object> modReports;
    @SerializedName("hidden")
    public boolean hidden;
    @SerializedName("gilded")
    public int gilded;
    @SerializedName("removal_reason")
    public Object removalReason;
    @SerializedName("media")
    public Object media;
    @SerializedName("title")
    public String title;
    @SerializedName("author_flair_text")
    public Object authorFlairText;
    @SerializedName("archived")
    public boolean archived;
    @SerializedName("num_crossposts")
    public int numCrossposts;
    /**
     * thumbnailWidth and thumbnailHeight are Object rather than int, so a JSON number arrives as a
     * Double and a JSON null stays null.
     */
    @SerializedName("thumbnail_width")
    public Object thumbnailWidth;
    @SerializedName("can_mod_post")
    public boolean canModPost;
    @SerializedName("secure_media_embed")
    public Object secureMediaEmbed;
    @SerializedName("is_self")
    public boolean isSelf;
    @SerializedName("link_flair_css_class")
    public Object linkFlairCssClass;
    /**
     * selftextHtml is kept as the raw string Gson read, with no unescaping or HTML handling here.
     */
    @SerializedName("selftext_html")
    public String selftextHtml;
    @SerializedName("selftext")
    public String selftext;
    @SerializedName("link_flair_text")
    public Object linkFlairText;
    @SerializedName("subreddit_type")
    public String subredditType;
    @SerializedName("user_reports")
    public List<Object> userReports;
    @SerializedName("is_crosspostable")
    public boolean isCrosspostable;
    @SerializedName("distinguished")
    public String distinguished;
    @SerializedName("clicked")
    public boolean clicked;
    /**
     * url and urlOverriddenByDest are separate fields, and each one is null on its own when its
     * key is missing.
     */
    @SerializedName("url")
    public String url;
    @SerializedName("thumbnail_height")
    public Object thumbnailHeight;
    @SerializedName("parent_whitelist_status")
    public String parentWhitelistStatus;
    @SerializedName("stickied")
    public boolean stickied;
    @SerializedName("visited")
    public boolean visited;
    @SerializedName("quarantine")
    public boolean quarantine;
    @SerializedName("banned_by")
    public Object bannedBy;
    @SerializedName("view_count")
    public Object viewCount;
    @SerializedName("contest_mode")
    public boolean contestMode;
    @SerializedName("is_reddit_media_domain")
    public boolean isRedditMediaDomain;
    @SerializedName("url_overridden_by_dest")
    public String urlOverriddenByDest;

    /**
     * Prints every field in declaration order; String fields are quoted, so a missing one shows as
     * 'null' in quotes, and preview is printed through Preview.toString.
     */
    @Override
    public String toString() {
        return "DataItem{" +
                "secureMedia=" + secureMedia +
                ", saved=" + saved +
                ", over18=" + over18 +
                ", hideScore=" + hideScore +
                ", subreddit='" + subreddit + '\'' +
                ", subredditId='" + subredditId + '\'' +
                ", suggestedSort=" + suggestedSort +
                ", score=" + score +
                ", numComments=" + numComments +
                ", whitelistStatus='" + whitelistStatus + '\'' +
                ", canGild=" + canGild +
                ", spoiler=" + spoiler +
                ", id='" + id + '\'' +
                ", postHint='" + postHint + '\'' +
                ", locked=" + locked +
                ", createdUtc=" + createdUtc +
                ", likes=" + likes +
                ", bannedAtUtc=" + bannedAtUtc +
                ", thumbnail='" + thumbnail + '\'' +
                ", downs=" + downs +
                ", edited=" + edited +
                ", created=" + created +
                ", author='" + author + '\'' +
                ", reportReasons=" + reportReasons +
                ", brandSafe=" + brandSafe +
                ", approvedBy=" + approvedBy +
                ", isVideo=" + isVideo +
                ", subredditNamePrefixed='" + subredditNamePrefixed + '\'' +
                ", mediaEmbed=" + mediaEmbed +
                ", domain='" + domain + '\'' +
                ", approvedAtUtc=" + approvedAtUtc +
                ", name='" + name + '\'' +
                ", ups=" + ups +
                ", permalink='" + permalink + '\'' +
                ", preview=" + preview +
                ", authorFlairCssClass=" + authorFlairCssClass +
                ", numReports=" + numReports +
                ", pinned=" + pinned +
                ", modReports=" + modReports +
                ", hidden=" + hidden +
                ", gilded=" + gilded +
                ", removalReason=" + removalReason +
                ", media=" + media +
                ", title='" + title + '\'' +
                ", authorFlairText=" + authorFlairText +
                ", archived=" + archived +
                ", numCrossposts=" + numCrossposts +
                ", thumbnailWidth=" + thumbnailWidth +
                ", canModPost=" + canModPost +
                ", secureMediaEmbed=" + secureMediaEmbed +
                ", isSelf=" + isSelf +
                ", linkFlairCssClass=" + linkFlairCssClass +
                ", selftextHtml='" + selftextHtml + '\'' +
                ", selftext='" + selftext + '\'' +
                ", linkFlairText=" + linkFlairText +
                ", subredditType='" + subredditType + '\'' +
                ", userReports=" + userReports +
                ", isCrosspostable=" + isCrosspostable +
                ", distinguished='" + distinguished + '\'' +
                ", clicked=" + clicked +
                ", url='" + url + '\'' +
                ", thumbnailHeight=" + thumbnailHeight +
                ", parentWhitelistStatus='" + parentWhitelistStatus + '\'' +
                ", stickied=" + stickied +
                ", visited=" + visited +
                ", quarantine=" + quarantine +
                ", bannedBy=" + bannedBy +
                ", viewCount=" + viewCount +
                ", contestMode=" + contestMode +
                ", isRedditMediaDomain=" + isRedditMediaDomain +
                ", urlOverriddenByDest='" + urlOverriddenByDest + '\'' +
                '}';
    }
}
