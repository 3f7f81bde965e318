/*
 * Shows the settings screen from an XML preference resource and reports back-press closes to the
 * hosting activity through Callback. onAttach requires the activity to implement Callback, and
 * onDetach swaps in a no-op, so the back handler always has a target. onCreate stores a default
 * theme when none is set yet and registers the back handler. A click on the privacy entry starts
 * the intent from NavigationUtils.getPrivacyPolicyIntent.
 */
package com.dalvavel.gif2video.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.dalvavel.gif2video.R;
import com.dalvavel.gif2video.ThemeHelper;

import timber.log.Timber;

public class SettingsFragment extends PreferenceFragmentCompat {

    /**
     * No-op Callback used while no activity is attached, so calls on mCallback never need a null
     * check.
     */
    private static final Callback DUMMY_CALLBACK = new Callback() {
    };

    private Callback mCallback = DUMMY_CALLBACK;

    /**
     * Enabled from construction, so while it is registered it takes back presses in place of the
     * default back handling and routes them to onSettingsClose.
     */
    private final OnBackPressedCallback callback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            mCallback.onSettingsClose();
        }
    };

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.settings, rootKey);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListPreference themePreference = findPreference(getString(R.string.pref_theme_id_key));
        // A null value means no theme has been stored yet. The default theme's enum ordinal is
        // used as the list index, so the list preference's entries must follow the same order as
        // that enum.
        if (themePreference != null && themePreference.getValue() == null) {
            themePreference.setValueIndex(ThemeHelper.Companion.getDEFAULT_THEME_ID().ordinal());
        }
        // Registered with this fragment as lifecycle owner, so the dispatcher calls it only while
        // the fragment is at least started.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        callback.remove();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Callback) {
            mCallback = (Callback) context;
        } else {
            // Fails fast at attach time if the host cannot receive onSettingsClose.
            throw new ClassCastException(
                    context.toString() + " should implement SettingsFragment.Callback");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallback = DUMMY_CALLBACK;
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        if (preference.getKey().equals(getString(R.string.pref_privacy_and_terms_key))) {
            // If no app can handle the privacy intent, the failure is only logged; the click still
            // counts as consumed.
            try {
                startActivity(NavigationUtils.getPrivacyPolicyIntent());
            } catch (ActivityNotFoundException e) {
                Timber.w(e);
            }
            return true;
        }
        return super.onPreferenceTreeClick(preference);
    }

    public interface Callback {

        /**
         * Callback for (back press) on settings close event
         */
        default void onSettingsClose() {
        }
    }
}
