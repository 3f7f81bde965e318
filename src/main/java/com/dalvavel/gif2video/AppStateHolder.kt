/*
 * Stores the installed version code at each start and logs whether the user is new or has
 * upgraded.
 */
package com.dalvavel.gif2video

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AppStateHolder @Inject constructor(
    private val preferences: SharedPreferences,
) {

    companion object {
        private const val KEY_VERSION_CODE = "version_code"
    }

    fun init() {
        // A missing value reads as 0, which marks a new user. A stored 5 with version 7 marks an
        // upgraded user.
        val previousVersionCode = preferences.getInt(KEY_VERSION_CODE, 0)
        val isNewUser = previousVersionCode == 0
        val isUpgradedUser = !isNewUser && BuildConfig.VERSION_CODE > previousVersionCode
        // Written only after the comparison, so the next start compares against this version.
        // apply() saves asynchronously.
        preferences.edit().putInt(KEY_VERSION_CODE, BuildConfig.VERSION_CODE).apply()

        Timber.i("init: isNewUser=%s, isUpgradedUser=%s", isNewUser, isUpgradedUser)
    }
}
