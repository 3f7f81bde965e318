/*
 * Lists the callbacks the presenter makes on the detail screen. Every method has an empty default,
 * so implementations override only what they need and the presenter's placeholder view needs no
 * bodies.
 */
package com.dalvavel.gif2video.ui.detail;

import java.io.File;

import pl.droidsonroids.gif.GifDrawable;

public interface GifDetailView {
    default void init() {
    }

    default void setActionBarSubtitle(String text) {
    }

    default void showIdleState() {
    }

    default void showDownloadingState() {
    }

    default void showGif(GifDrawable gifDrawable, File output) {
    }

    default void showGifErrorDialog() {
    }

    default void share(File file) {
    }

    default void saveToGallery(File file) {
    }

    default void close() {
    }
}
