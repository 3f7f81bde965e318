/*
 * Receives the callback that the share chooser fires once the user picks a target, and reads which
 * component was chosen from the intent.
 */
package com.dalvavel.gif2video;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ShareChooserReceiver extends Hilt_ShareChooserReceiver {

    @Override
    @SuppressLint("InlinedApi")
    public void onReceive(Context context, Intent intent) {
        // The generated Hilt base class handles injection in its own onReceive, so the super call
        // runs before any of this method's logic.
        super.onReceive(context, intent);
        ComponentName clickedComponent = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
        // The chosen-component extra can be absent, so it is null-checked before use.
        if (clickedComponent != null) {
            clickedComponent.getPackageName();
        }
    }
}
