package com.galdalor.android.identity

import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.retail.journey.app.common.AppActivity
import com.galdalor.android.retail.journey.app.common.session.inactivity.InactivityState
import org.koin.android.ext.android.getKoin

/**
 * This class handles events triggered by the [InactivityState] and redirects users back to the Login screen
 */
internal class SessionEndObserver(private val activity: AppActivity) {

    suspend fun emit(value: InactivityState) {
        if (value == InactivityState.INACTIVE) {
            BBLogger.debug(LOG_TAG, "session ended. navigating to login...")
            activity.getKoin().get<Completable>().onCompleted()
        }
    }

    private companion object {
        private const val LOG_TAG = "UserInactivityObserver"
    }
}
