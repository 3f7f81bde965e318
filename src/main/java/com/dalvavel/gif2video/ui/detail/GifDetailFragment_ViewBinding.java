/*
 * Binds the detail fragment's view fields to views found by id under a given root view, then
 * clears them again. The constructor looks up each required view and assigns it to the matching
 * field. A lookup fails if the id is absent or the view has another type, and the description
 * string names the field in that error. unbind may run only once: it drops target and then nulls
 * every field, so the fragment keeps no references to the old view hierarchy.
 */
package com.dalvavel.gif2video.ui.detail;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvavel.gif2video.R;

import pl.droidsonroids.gif.GifImageView;

public class GifDetailFragment_ViewBinding implements Unbinder {
  private GifDetailFragment target;

  public GifDetailFragment_ViewBinding(GifDetailFragment target, View source) {
    this.target = target;

    target.mNativeAdContainer = Utils.findRequiredViewAsType(source, R.id.nativeAdContainer, "field 'mNativeAdContainer'", FrameLayout.class);
    target.mGifView = Utils.findRequiredViewAsType(source, R.id.gif_view, "field 'mGifView'", GifImageView.class);
    // Looked up as a plain View, so no type is checked for this field; the same holds for
    // mTopProgressView.
    target.mCenterProgressView = Utils.findRequiredView(source, R.id.centerProgressView, "field 'mCenterProgressView'");
    target.mCenterProgressText = Utils.findRequiredViewAsType(source, R.id.centerProgressText, "field 'mCenterProgressText'", TextView.class);
    target.mCenterProgressCancelButton = Utils.findRequiredViewAsType(source, R.id.centerProgressCancelButton, "field 'mCenterProgressCancelButton'", Button.class);
    target.mTopProgressView = Utils.findRequiredView(source, R.id.topProgressView, "field 'mTopProgressView'");
    target.mTopProgressText = Utils.findRequiredViewAsType(source, R.id.topProgressText, "field 'mTopProgressText'", TextView.class);
    target.mTopProgressCancelButton = Utils.findRequiredViewAsType(source, R.id.topProgressCancelButton, "field 'mTopProgressCancelButton'", Button.class);
    target.mShareBtn = Utils.findRequiredViewAsType(source, R.id.share, "field 'mShareBtn'", Button.class);
    target.mSaveToGalleryBtn = Utils.findRequiredViewAsType(source, R.id.saveToGallery, "field 'mSaveToGalleryBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GifDetailFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a later call hits the check above even though the
    // fields are already null.
    this.target = null;

    // Every bound field is nulled, so none still points at a view after the fragment's view is
    // gone.
    target.mNativeAdContainer = null;
    target.mGifView = null;
    target.mCenterProgressView = null;
    target.mCenterProgressText = null;
    target.mCenterProgressCancelButton = null;
    target.mTopProgressView = null;
    target.mTopProgressText = null;
    target.mTopProgressCancelButton = null;
    target.mShareBtn = null;
    target.mSaveToGalleryBtn = null;
  }
}
