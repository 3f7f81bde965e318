/*
 * Base type for loading an ImageSource's picture into an ImageView.
 */
package com.dalvavel.gif2video.ui.grid

import android.widget.ImageView

abstract class ImageLoader {
    abstract fun loadImage(source: ImageSource, imageView: ImageView)
}
