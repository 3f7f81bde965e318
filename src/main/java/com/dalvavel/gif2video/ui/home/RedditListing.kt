/*
 * Exposes a fixed, ordered array of eight subreddit names on a singleton object.
 */
package com.dalvavel.gif2video.ui.home

/**
 * List of subreddits
 */
object RedditListing {
    val SUBREDDITS = arrayOf(
        "gifs",
        "reactiongifs",
        "highqualitygifs",
        "gifsthatkeepongiving",
        "wheredidthesodago",
        "perfectloops",
        "combinedgifs",
        "animegifs"
    )
}
