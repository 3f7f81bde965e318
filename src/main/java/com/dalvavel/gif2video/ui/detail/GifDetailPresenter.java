/*
 * Drives the GIF detail screen. handleItem reads the item from the navigation args and, for a
 * remote item, starts a download through DownloadList. When the download completes, the file is
 * decoded into a GifDrawable on the IO executor, and the result is posted back through the UI
 * handler for display. Share and save-to-gallery act only once a file path is set; each logs an
 * analytics event with the item's source and flags the in-app review. On detach, the view becomes
 * a no-op DUMMY_VIEW and the download listener is removed, so later callbacks change nothing on
 * screen.
 */
package com.dalvavel.gif2video.ui.detail;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalvavel.gif2video.AppFilesProvider;
import com.dalvavel.gif2video.Item;
import com.dalvavel.gif2video.di.IoExecutor;
import com.dalvavel.gif2video.download.DownloadList;
import com.dalvavel.gif2video.download.DownloadListener;
import com.dalvavel.gif2video.download.DownloadRequest;
import com.dalvavel.gif2video.download.DownloadStatus;
import com.dalvavel.gif2video.remote.RemoteItem;
import com.dalvavel.gif2video.ui.InAppReviewManager;
import com.dalvavel.gif2video.ui.Presenter;

import java.io.File;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Inject;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifDrawableBuilder;
import pl.droidsonroids.gif.GifIOException;
import pl.droidsonroids.gif.GifOptions;

import timber.log.Timber;

public class GifDetailPresenter implements Presenter<GifDetailView> {

    /**
     * Tracks whether a download is in flight. mState stays null until setState first runs.
     */
    private enum State {IDLE, DOWNLOADING, DOWNLOADING_WITH_ADS}

    /**
     * Every GifDetailView method has an empty default body, so calls made while no real view is
     * attached are simply dropped.
     */
    private static final GifDetailView DUMMY_VIEW = new GifDetailView() {
    };

    private final GifDetailFragmentArgs mArgs;
    private final DownloadList mDownloadList;
    private final FirebaseCrashlytics mFirebaseCrashlytics;
    private final ScheduledExecutorService mIoExecutor;
    private final Handler mUiHandler;
    private final AppFilesProvider mAppFilesProvider;
    private final FirebaseAnalytics mFirebaseAnalytics;
    private final InAppReviewManager mInAppReviewManager;

    /**
     * Never null: it starts as DUMMY_VIEW, and detachView puts DUMMY_VIEW back.
     */
    private GifDetailView mView = DUMMY_VIEW;
    @Nullable
    private RemoteItem mDownloadItem;
    @Nullable
    private String mGifPath;
    private State mState;

    private final DownloadListener mDownloadListener = new DownloadListener() {
        @Override
        public void onDownloadCompleted(DownloadRequest request, Uri mediaUri, DownloadStatus status) {
            // Skips completions whose URL differs from the current item's GIF URL, so other
            // downloads in the same list leave this screen alone.
            if (mDownloadItem.getOriginalGifUrl().equals(request.getUrl())) {
                Timber.i("onDownloadCompleted: request=%s, mediaUri=%s, status=%s", request, mediaUri, status);
                // FILE_ALREADY_EXISTS counts as success, so an existing file is decoded again. Any
                // other status closes the screen.
                if (DownloadStatus.SUCCESSFUL == status || DownloadStatus.FILE_ALREADY_EXISTS == status) {
                    setGifPath(mediaUri, request.getOutputFile());
                } else {
                    mView.close();
                }
            }
        }
    };

    @Inject
    public GifDetailPresenter(GifDetailFragmentArgs args,
                       DownloadList downloadList,
                       FirebaseCrashlytics firebaseCrashlytics,
                       @IoExecutor ScheduledExecutorService ioExecutor,
                       Handler uiHandler,
                       AppFilesProvider appFilesProvider,
                       FirebaseAnalytics firebaseAnalytics,
                       InAppReviewManager inAppReviewManager) {
        mArgs = args;
        mDownloadList = downloadList;
        mFirebaseCrashlytics = firebaseCrashlytics;
        mIoExecutor = ioExecutor;
        mUiHandler = uiHandler;
        mAppFilesProvider = appFilesProvider;
        mFirebaseAnalytics = firebaseAnalytics;
        mInAppReviewManager = inAppReviewManager;
    }

    @Override
    public void attachView(GifDetailView view) {
        mView = view;
        view.init();

    }

    @Override
    public void detachView() {
        mView = DUMMY_VIEW;
        // Removing the listener stops later completions from starting a decode for a screen that
        // is gone.
        mDownloadList.removeListener(mDownloadListener);
    }

    public void handleShareClick() {
        // Stays null while downloading and after a decode error, so clicks in those states do
        // nothing.
        if (mGifPath != null) {
            mView.share(new File(mGifPath));

            Bundle analyticsEventParams = new Bundle();
            // getSource throws IllegalStateException for a non-remote item or an unknown type, so
            // the event is logged only for the three mapped sources.
            analyticsEventParams.putString("source", getSource());
            mFirebaseAnalytics.logEvent("gif_detail_share_clicked", analyticsEventParams);

            mInAppReviewManager.setShow();
        }
    }

    public void handleSaveToGalleryClick() {
        if (mGifPath != null) {
            mView.saveToGallery(new File(mGifPath));

            Bundle analyticsEventParams = new Bundle();
            analyticsEventParams.putString("source", getSource());
            mFirebaseAnalytics.logEvent("gif_detail_save_to_gallery_clicked", analyticsEventParams);

            mInAppReviewManager.setShow();
        }
    }

    /**
     * Maps the RemoteItem type code to the analytics source name.
     * Any other code, or an item that isn't a RemoteItem, throws.
     */
    private String getSource() {
        final Item item = mArgs.getItem();
        if (item instanceof RemoteItem) {
            switch (((RemoteItem) item).getType()) {
                case RemoteItem.TYPE_TENOR:
                    return "tenor";
                case RemoteItem.TYPE_GIPHY:
                    return "giphy";
                case RemoteItem.TYPE_REDDIT:
                    return "reddit";
            }
        }
        throw new IllegalStateException();
    }

    private void showIdleState() {
        setState(State.IDLE);
        mView.showIdleState();
    }

    private void download(final RemoteItem item) {
        mDownloadItem = item;
        // A null or empty title leaves the subtitle unchanged here; setGifPath clears it later in
        // that case.
        if (!TextUtils.isEmpty(mDownloadItem.getTitle())) {
            mView.setActionBarSubtitle(mDownloadItem.getTitle());
        }

        final String downloadUrl = mDownloadItem.getOriginalGifUrl();
        final File outputFile = mAppFilesProvider.getGifDownloadFile(mDownloadItem);
        final DownloadRequest downloadRequest = new DownloadRequest(downloadUrl, outputFile);
        // State and UI change only when download returns true. If it returns false, mState is left
        // as it was, so handleCancelClick does nothing.
        if (mDownloadList.download(downloadRequest, mDownloadListener)) {
            setState(State.DOWNLOADING);
            mView.showDownloadingState();
        }
    }

    public void handleItem() {
        final Item item = mArgs.getItem();
        if (item instanceof RemoteItem) {
            download((RemoteItem) item);
        } else {
            // Only RemoteItem is handled; any other Item type throws.
            throw new IllegalStateException();
        }
    }

    private void setGifPath(Uri mediaUri, File file) {
        // Decoding runs off the UI thread, and its outcome returns through mUiHandler in both the
        // success and the error path.
        mIoExecutor.submit(() -> {
            try {
                GifDrawable drawable;

                GifDrawableBuilder builder = new GifDrawableBuilder();
                builder.from(file);
                builder.options(new GifOptions());
                // A GifIOException is wrapped with the URI, path and file length, then caught by
                // the outer catch. The user sees the error dialog instead of a thrown exception.
                try {
                    drawable = builder.build();
                } catch (GifIOException e) {
                    throw new IllegalStateException("GIF error"
                            + ", mediaUri=" + mediaUri
                            + ", file=" + file
                            + ", length=" + file.length(), e);
                }

                // mGifPath and the view are changed only inside this post, so both are touched on
                // the handler's thread.
                mUiHandler.post(() -> {
                    mGifPath = file.getPath();
                    Timber.d("setGifPath: mGifPath=%s", mGifPath);
                    // Clears any subtitle when download set none, for example when the item has an
                    // empty title.
                    if (mDownloadItem == null || TextUtils.isEmpty(mDownloadItem.getTitle())) {
                        mView.setActionBarSubtitle(null);
                    }
                    mView.showGif(drawable, file);
                    // Moves mState to IDLE, after which handleCancelClick no longer cancels
                    // anything.
                    showIdleState();
                });
            } catch (Exception e) {
                Timber.w(e);
                mFirebaseCrashlytics.recordException(new Exception(e));

                // Posted like the success path, so mView is called on the handler's thread here
                // too.
                mUiHandler.post(() -> mView.showGifErrorDialog());
            }
        });
    }

    public void handleCancelClick() {
        // mDownloadItem is non-null in these states, because download sets it before calling
        // setState.
        if (State.DOWNLOADING == mState || State.DOWNLOADING_WITH_ADS == mState) {
            mDownloadList.cancel(mDownloadItem.getOriginalGifUrl());
        }
    }

    private void setState(State state) {
        mState = state;
    }
}
