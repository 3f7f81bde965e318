/*
 * Displays a single GIF and lets the user share it or save it to the gallery, acting as the
 * GifDetailView for GifDetailPresenter. onViewCreated obtains an activity-scoped HomeViewModel and
 * a fragment-scoped GifDetailViewModel, attaches to the presenter, then observes the detail view
 * model's share, save-enabled and toast streams. Button clicks go to the presenter. The
 * GifDetailView methods further down switch between idle and downloading layouts, show the GIF or
 * an error, and hand share and save requests to GifDetailViewModel. Below Android Q, saving first
 * passes through a storage permission flow.
 */
package com.dalvavel.gif2video.ui.detail;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dalvavel.gif2video.PermissionUtils;
import com.dalvavel.gif2video.R;
import com.dalvavel.gif2video.Utils;
import com.dalvavel.gif2video.ui.Event;
import com.dalvavel.gif2video.ui.HomeViewModel;

import java.io.File;

import javax.inject.Inject;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class GifDetailFragment extends Hilt_GifDetailFragment implements View.OnClickListener, GifDetailView {

    /**
     * Ties onRequestPermissionsResult back to the save-to-gallery click; results carrying any
     * other code are ignored there.
     */
    private static final int REQUEST_HANDLE_SAVE_TO_GALLERY_CLICK = 1;

    /**
     * No-op Callback in place while detached, so close() never needs a null check.
     */
    private static final Callback DUMMY_CALLBACK = new Callback() {
    };

    /**
     * The only permission requested, and only on releases below Q.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private Callback mCallback = DUMMY_CALLBACK;

    @BindView(R.id.nativeAdContainer)
    FrameLayout mNativeAdContainer;

    @BindView(R.id.gif_view)
    GifImageView mGifView;

    @BindView(R.id.share)
    Button mShareBtn;

    @BindView(R.id.saveToGallery)
    Button mSaveToGalleryBtn;

    @BindView(R.id.topProgressView)
    View mTopProgressView;

    @BindView(R.id.topProgressText)
    TextView mTopProgressText;

    @BindView(R.id.topProgressCancelButton)
    Button mTopProgressCancelButton;

    @BindView(R.id.centerProgressView)
    View mCenterProgressView;

    @BindView(R.id.centerProgressText)
    TextView mCenterProgressText;

    @BindView(R.id.centerProgressCancelButton)
    Button mCenterProgressCancelButton;

    /**
     * Supplied by field injection and cleared in onDestroy, so it can only be used in between.
     */
    @Inject
    GifDetailPresenter mPresenter;

    /**
     * Shared with the activity and its other fragments, so subtitle updates land in a scope that
     * outlives this fragment.
     */
    private HomeViewModel mHomeViewModel;

    /**
     * Scoped to this fragment. It receives share and save requests and publishes the LiveData
     * observed in onViewCreated.
     */
    private GifDetailViewModel mGifDetailViewModel;

    /**
     * Last drawable given to showGif, kept so onDestroyView can recycle its native memory.
     */
    private GifDrawable mGifDrawable;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Callback) {
            mCallback = (Callback) context;
        } else {
            throw new ClassCastException(
                    context.toString() + " should implement GifDetailFragment.Callback");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared here rather than in onDestroyView, so the same presenter is reattached when the
        // view is torn down and recreated while the fragment lives.
        mPresenter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallback = DUMMY_CALLBACK;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.fragment_gif_detail, container, false);
        // Fills the @BindView fields from this layout; none of them may be touched before this
        // call.
        ButterKnife.bind(this, viewRoot);

        // All four buttons share this fragment as listener, and onClick tells them apart by view
        // id.
        mShareBtn.setOnClickListener(this);
        mSaveToGalleryBtn.setOnClickListener(this);
        mCenterProgressCancelButton.setOnClickListener(this);
        mTopProgressCancelButton.setOnClickListener(this);

        return viewRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mHomeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        mGifDetailViewModel = new ViewModelProvider(this).get(GifDetailViewModel.class);
        // The view model fields are set first because view methods such as showIdleState and
        // setActionBarSubtitle dereference them.
        mPresenter.attachView(this);

        // Observers are bound to getViewLifecycleOwner, so they stop with the view and are added
        // again when it is recreated. A share starts only when getContentIfNotHandled yields a
        // non-null Uri.
        mGifDetailViewModel.getNavigateShare()
                .observe(getViewLifecycleOwner(), (Event<Uri> uriEvent) -> {
                    Uri uri = uriEvent.getContentIfNotHandled();
                    if (uri != null) {
                        Utils.shareGifImage(requireContext(), uri);
                    }
                });

        mGifDetailViewModel.getSaveToGalleryEnabled()
                .observe(getViewLifecycleOwner(), (enabled) -> {
                    mSaveToGalleryBtn.setEnabled(enabled);
                });

        mGifDetailViewModel.getShowSaveToGallerySuccessToast()
                .observe(getViewLifecycleOwner(), event -> {
                    // The event's content is not used; only whether it is still unhandled decides
                    // if the toast shows.
                    if (event.getContentIfNotHandled() != null) {
                        Toast.makeText(requireContext(), R.string.gif_successfully_saved, Toast.LENGTH_LONG).show();
                    }
                });
    }

    @Override
    public void init() {
        mPresenter.handleItem();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detach first, then clear the ImageView before recycling, so the view never holds a
        // recycled drawable.
        mPresenter.detachView();
        mGifView.setImageDrawable(null);
        // isRecycled prevents a second recycle, and nulling the field makes a later onDestroyView
        // skip it.
        if (mGifDrawable != null && !mGifDrawable.isRecycled()) {
            mGifDrawable.recycle();
            mGifDrawable = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share:
                mPresenter.handleShareClick();
                break;
            case R.id.saveToGallery:
                handleSaveToGalleryClickWithPermissionCheck();
                break;
            case R.id.centerProgressCancelButton:
            // The cancel buttons in the top and center progress views trigger the same presenter
            // action.
            case R.id.topProgressCancelButton:
                mPresenter.handleCancelClick();
                break;
            default:
                break;
        }
    }

    private void handleSaveToGalleryClickWithPermissionCheck() {
        // From Q on, no permission is checked. Below Q: if already granted, save at once; if a
        // rationale should be shown, a dialog whose OK requests again; otherwise request directly
        // and let onRequestPermissionsResult finish.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            handleSaveToGalleryClick();
        } else {
            if (PermissionUtils.INSTANCE.hasSelfPermissions(requireContext(), PERMISSIONS)) {
                handleSaveToGalleryClick();
            } else {
                if (PermissionUtils.INSTANCE.shouldShowRequestPermissionRationale(this, PERMISSIONS)) {
                    onShowRationale(REQUEST_HANDLE_SAVE_TO_GALLERY_CLICK);
                } else {
                    requestPermissions(PERMISSIONS, REQUEST_HANDLE_SAVE_TO_GALLERY_CLICK);
                }
            }
        }
    }

    private void handleSaveToGalleryClick() {
        mPresenter.handleSaveToGalleryClick();
    }

    private void onPermissionDenied() {
        // Any dismissal closes the detail screen through close(). The neutral button first calls
        // Utils.openAppDetailsSettings.
        new MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.on_permission_denied)
                .setPositiveButton(R.string.btn_ok, null)
                .setNeutralButton(R.string.open_app_details_settings,
                        (dialog, which) -> Utils.openAppDetailsSettings(requireContext()))
                .setOnDismissListener(dialog -> close())
                .create()
                .show();
    }

    private void onShowRationale(int requestCode) {
        // OK requests the permission again with the given code. Cancelling, for example by back
        // press or an outside tap, goes to onPermissionDenied instead; a button press dismisses
        // without cancelling.
        new MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.on_show_rationale)
                .setPositiveButton(R.string.btn_ok, (dialog, which) -> {
                    requestPermissions(PERMISSIONS, requestCode);
                })
                .setOnCancelListener(dialog -> onPermissionDenied())
                .create()
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant resumes the save that triggered the request. A denial shows the denial dialog,
        // which closes the screen once dismissed.
        if (requestCode == REQUEST_HANDLE_SAVE_TO_GALLERY_CLICK) {
            if (PermissionUtils.INSTANCE.verifyPermissions(grantResults)) {
                handleSaveToGalleryClick();
            } else {
                onPermissionDenied();
            }
        }
    }

    @Override
    public void showIdleState() {
        // Idle: both progress views hidden, GIF visible, sharing enabled; the view model is then
        // told the state changed.
        mCenterProgressView.setVisibility(View.GONE);
        mTopProgressView.setVisibility(View.GONE);
        mGifView.setVisibility(View.VISIBLE);
        mShareBtn.setEnabled(true);
        mGifDetailViewModel.handleIdleState();
    }

    @Override
    public void showDownloadingState() {
        // The GIF is made INVISIBLE rather than GONE, so it keeps its layout space while the
        // center progress shows. Share stays disabled until showIdleState.
        mCenterProgressView.setVisibility(View.VISIBLE);
        mCenterProgressText.setText(R.string.downloading);
        mTopProgressView.setVisibility(View.GONE);
        mGifView.setVisibility(View.INVISIBLE);
        mShareBtn.setEnabled(false);
        mGifDetailViewModel.handleDownloadingState();
    }

    @Override
    public void setActionBarSubtitle(String subtitle) {
        // Forwarded to the activity-scoped view model.
        mHomeViewModel.handleSubtitleUpdate(subtitle);
    }

    @Override
    public void close() {
        // Reaches the host activity, or does nothing when detached, since mCallback is then the
        // no-op.
        mCallback.onGifDetailClose();
    }

    @Override
    public void showGif(GifDrawable gifDrawable, File file) {
        // Kept so onDestroyView can recycle it.
        mGifDrawable = gifDrawable;
        mGifView.setImageDrawable(gifDrawable);
    }

    @Override
    public void showGifErrorDialog() {
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requireContext());
        dialogBuilder.setTitle(R.string.error_title);
        dialogBuilder.setMessage(R.string.error_select_msg);
        dialogBuilder.setPositiveButton(R.string.btn_ok, null);
        // Any dismissal, including OK, closes the detail screen.
        dialogBuilder.setOnDismissListener(dialog -> close());
        dialogBuilder.create().show();
    }

    @Override
    public void share(File file) {
        // The file is handed to GifDetailViewModel; its share Uri comes back through
        // getNavigateShare, observed in onViewCreated.
        mGifDetailViewModel.share(file);
    }

    @Override
    public void saveToGallery(File file) {
        // The success toast is driven by getShowSaveToGallerySuccessToast, observed in
        // onViewCreated.
        mGifDetailViewModel.saveToGallery(file);
    }

    /**
     * Must be implemented by the hosting activity, as onAttach enforces; the default method does
     * nothing.
     */
    public interface Callback {

        /**
         * Called when the gif detail screen should be closed.
         */
        default void onGifDetailClose() {
        }
    }
}
