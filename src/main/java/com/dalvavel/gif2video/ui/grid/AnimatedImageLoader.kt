/*
 * Loads an item's animated image into an ImageView with Glide, tied to the fragment's lifecycle,
 * showing a placeholder while loading and center-cropping the result.
 */
package com.dalvavel.gif2video.ui.grid

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.dalvavel.gif2video.R
import javax.inject.Inject

class AnimatedImageLoader @Inject constructor(
    private val fragment: Fragment
) : ImageLoader() {

    override fun loadImage(source: ImageSource, imageView: ImageView) {
        Glide.with(fragment)
            .load(source.animatedImage)
            .placeholder(R.drawable.img_placeholder)
            .centerCrop()
            .into(imageView)
    }
}
