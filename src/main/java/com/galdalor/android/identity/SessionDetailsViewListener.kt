package com.galdalor.android.identity

import com.galdalor.android.identity.oobconfirmations.oobauth.dto.BBOutOfBandAuthSessionDetails
import com.galdalor.android.utils.net.response.Response

/**
 * Listener of [com.galdalor.android.identity.journey.oob_authentication.SessionDetailsViewEventEmitter]:
 * session details to show, a failure, or the end of the session (the listener then lets go).
 */
interface SessionDetailsViewListener {

    fun onSessionDetails(sessionDetails: BBOutOfBandAuthSessionDetails)

    fun onError(response: Response)

    fun unregisterListener()
}
