package com.galdalor.android.identity

import com.galdalor.android.retail.journey.app.common.AppActivity

/**
 * Returns at once when there is no session manager or scope; otherwise suspends while collecting.
 */
internal suspend fun collectAppActivityFlow(activity: AppActivity) {
    AppActivity.run { activity.sessionManagerOf }
        ?.scope
        ?.collect(ActivityFlowEmitter(activity))
}

/**
 * Collects the back navigation requests of the activity's ScreenLifecycle: each one is handled
 * like a press of the back button.
 */
internal class ActivityFlowEmitter(private val activity: AppActivity) : kotlinx.coroutines.flow.FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.onBackPressed()
    }
}
