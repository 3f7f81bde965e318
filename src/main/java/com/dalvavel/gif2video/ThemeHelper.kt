/*
 * Keeps the app's night mode in line with the theme preference. The preference stores a ThemeId
 * ordinal as a string; it is read back, mapped to an AppCompat night mode and applied globally.
 * The change listener is registered at construction, so a new value for the theme key is applied
 * immediately. The listener is also held in a field, because SharedPreferences keeps registered
 * listeners only weakly.
 */
package com.dalvavel.gif2video

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ThemeHelper @Inject constructor(
    @ApplicationContext val context: Context,
    private val preferences: SharedPreferences,
) {

    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == context.getString(R.string.pref_theme_id_key)) {
            applyCurrentTheme()
        }
    }

    init {
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    fun applyCurrentTheme() {
        applyTheme(getCurrentTheme())
    }

    private fun getCurrentTheme(): ThemeId {
        // Missing value falls back to the default's ordinal; on Android P and later that is "2",
        // FOLLOW_SYSTEM.
        val themeIdOrdinalString = preferences.getString(
            context.getString(R.string.pref_theme_id_key),
            DEFAULT_THEME_ID.ordinal.toString(),
        )!!
        // Example: stored "1" gives values()[1] = LIGHT, which applyTheme turns into
        // MODE_NIGHT_NO.
        return ThemeId.values()[themeIdOrdinalString.toInt()]
    }

    private fun applyTheme(themeId: ThemeId) {
        val nightMode = when (themeId) {
            ThemeId.LIGHT -> MODE_NIGHT_NO
            ThemeId.DARK -> MODE_NIGHT_YES
            ThemeId.FOLLOW_SYSTEM -> MODE_NIGHT_FOLLOW_SYSTEM
        }
        // Sets the process-wide default, which AppCompat applies to its running activities.
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }

    companion object {
        val DEFAULT_THEME_ID = when {
            // The system dark setting is only followed from P onward; older versions default to
            // DARK.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> ThemeId.FOLLOW_SYSTEM
            else -> ThemeId.DARK
        }
    }
}
