/*
 * Starts system screens for sharing and for settings. A GIF share builds an ACTION_SEND intent
 * with a content URI and read grant, then wraps it in a chooser. On API 22 and above, the chooser
 * also gets an IntentSender for a broadcast to ShareChooserReceiver, which is how the picked
 * target reaches that receiver. It also opens this app's details page in system settings.
 */
package com.dalvavel.gif2video;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;

import timber.log.Timber;

public class Utils {

    private static Intent createShareIntent(Uri imageUri, String type) {
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType(type);
        return shareIntent;
    }

    public static boolean shareGifImage(Context context, Uri imageUri) {
        final Intent shareIntent = createShareIntent(imageUri, "image/gif");
        // Putting the URI in ClipData lets FLAG_GRANT_READ_URI_PERMISSION extend the read grant to
        // the chosen app, which the EXTRA_STREAM extra alone does not carry.
        shareIntent.setClipData(ClipData.newRawUri(null, imageUri));
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return shareIntent(context, shareIntent);
    }

    // Returns true when the chosen target can't be reported back to ShareChooserReceiver.
    @SuppressLint("InlinedApi")
    private static boolean shareIntent(Context context, Intent shareIntent) {
        // The three-argument createChooser that reports the chosen target exists only from API 22,
        // so older devices get a plain chooser.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share_via)));
            return true;
        } else {
            Intent modifiedIntent = new Intent(context, ShareChooserReceiver.class);
            // Request code 0 with FLAG_UPDATE_CURRENT means repeated shares reuse one
            // PendingIntent and update its extras.
            final PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    context,
                    0,
                    modifiedIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            final IntentSender intentSender = pendingIntent.getIntentSender();
            context.startActivity(createIntentChooser(shareIntent, context.getString(R.string.share_via), intentSender));
            return false;
        }
    }

    public static void openAppDetailsSettings(Context context) {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package" scheme URI built from this app's package name selects this app's details
        // screen.
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Devices without a settings activity only log the failure, so the caller gets no
            // signal.
            Timber.w(e);
        }
    }

    /**
     * Callers must check that the SDK is at least API 22 first, as shareIntent does.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    public static Intent createIntentChooser(Intent intent, CharSequence title, IntentSender sender) {
        return Intent.createChooser(intent, title, sender);
    }
}
