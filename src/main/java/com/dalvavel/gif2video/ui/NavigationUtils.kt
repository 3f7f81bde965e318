/*
 * Builds an ACTION_VIEW intent whose data is a fixed privacy policy URL, for a caller to start.
 */
package com.dalvavel.gif2video.ui

import android.content.Intent
import android.net.Uri

@Suppress("SpellCheckingInspection")
class NavigationUtils {
    companion object {
        private const val PRIVACY_POLICY_URL = "https://policy.example/privacy-policy/home"

        /**
         * JvmStatic lets Java code call NavigationUtils.getPrivacyPolicyIntent() without going
         * through Companion.
         */
        @JvmStatic
        fun getPrivacyPolicyIntent(): Intent {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(PRIVACY_POLICY_URL)
            return intent
        }
    }
}
