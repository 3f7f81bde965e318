package com.dalvavel.gif2video.ui

import android.app.Activity
import android.content.SharedPreferences
import com.google.android.play.core.review.ReviewManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Controls how the In App Review appears.
 */
@Singleton
class InAppReviewManager @Inject constructor(
    private val preferences: SharedPreferences,
    private val reviewManager: ReviewManager,
) {
    companion object {
        /**
         * State is stored by ordinal, so reordering the State constants would change the meaning
         * of stored values.
         */
        const val KEY = "in_app_review_state"
    }

    enum class State {
        /** no idea about current or recommended state */
        UNKNOWN,

        /** recommended to show user In App Review */
        SHOW,

        /** recommended to never show user In App Review again */
        NEVER_SHOW_AGAIN
    }

    /**
     * Sets it good time to show In App Review to user.
     * Will go from [State.UNKNOWN] state to [State.SHOW].
     */
    fun setShow() {
        // A missing key reads as UNKNOWN. Only UNKNOWN moves to SHOW, so SHOW and NEVER_SHOW_AGAIN
        // are never overwritten here.
        if (preferences.getInt(KEY, State.UNKNOWN.ordinal) == State.UNKNOWN.ordinal) {
            preferences.edit()
                .putInt(KEY, State.SHOW.ordinal)
                .apply()
        }
    }

    /**
     * Shows In App Review to user.
     * Will change [State.SHOW] state to [State.NEVER_SHOW_AGAIN].
     *
     * @param activity required to launch In App Review
     */
    fun show(activity: Activity) {
        // If requestReviewFlow fails, the state stays SHOW and the next call tries again.
        if (preferences.getInt(KEY, State.UNKNOWN.ordinal) == State.SHOW.ordinal) {
            reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    reviewManager.launchReviewFlow(activity, reviewInfo)
                        .addOnCompleteListener {
                            // This runs when the launch flow completes, whatever its result, so
                            // the review is never requested again.
                            preferences.edit()
                                .putInt(KEY, State.NEVER_SHOW_AGAIN.ordinal)
                                .apply()
                        }
                }
            }
        }
    }
}
