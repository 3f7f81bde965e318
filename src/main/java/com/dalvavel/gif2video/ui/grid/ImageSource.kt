package com.dalvavel.gif2video.ui.grid

interface ImageSource {

    /**
     * Thumbnail, which can be shown in grid
     */
    val staticImage: String?

    /**
     * Loaded by AnimatedImageLoader and passed to Glide as the model.
     */
    val animatedImage: String?
}
