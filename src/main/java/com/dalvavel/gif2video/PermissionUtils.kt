package com.dalvavel.gif2video

import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment

object PermissionUtils {

    /**
     * Check given permissions should show request rational.
     */
    fun shouldShowRequestPermissionRationale(fragment: Fragment, vararg permissions: String): Boolean {
        // True if any permission needs a rationale; an empty list gives false.
        for (permission in permissions) {
            if (fragment.shouldShowRequestPermissionRationale(permission)) {
                return true
            }
        }
        return false
    }

    /**
     * Check permissions grant results contains only grants.
     */
    fun verifyPermissions(vararg grantResults: Int): Boolean {
        // At least one result must be checked.
        if (grantResults.isEmpty()) {
            // An empty result array, as delivered when the request is interrupted, counts as not
            // granted.
            return false
        }
        // Verify that each required permission has been granted, otherwise return false.
        for (result in grantResults) {
            if (result != PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Check that all given permissions have been granted by verifying that each entry in the
     * given array is of the value [PERMISSION_GRANTED].
     */
    fun hasSelfPermissions(context: Context, vararg permissions: String): Boolean {
        // An empty list counts as all granted.
        for (permission in permissions) {
            if (PermissionChecker.checkSelfPermission(context, permission) != PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }
}
