/*
 * Runs collectAppActivityFlow on each resume and cancels it when paused. It returns once the
 * activity is destroyed.
 */
package com.galdalor.android.identity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galdalor.android.retail.journey.app.common.AppActivity

suspend fun collectOnResumed(activity: AppActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.RESUMED) { collectAppActivityFlow(activity) }
}
