/*
 * Loads each source's static image into an ImageView with Glide, tied to the fragment's lifecycle.
 * It shows a placeholder until the image arrives, then center-crops it.
 */
package com.dalvavel.gif2video.ui.grid

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.dalvavel.gif2video.R

class StaticImageLoader(
    private val fragment: Fragment
) : ImageLoader() {

    override fun loadImage(source: ImageSource, imageView: ImageView) {
        Glide.with(fragment)
            .load(source.staticImage)
            .placeholder(R.drawable.img_placeholder)
            .centerCrop()
            .into(imageView)
    }
}
