package com.galdalor.android.identity

import com.galdalor.android.retail.journey.app.common.AppActivity

/**
 * Returns at once when there is no session manager or scope; otherwise suspends while collecting.
 */
internal suspend fun collectAppActivityFlow(activity: AppActivity) {
    AppActivity.sessionManagerOf(activity)
        ?.scope
        ?.collect(ActivityFlowEmitter(activity))
}
