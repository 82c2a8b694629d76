package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * A failed passcode authenticator step, carrying the server's [response].
 */
data class PasscodeFailure(val response: Response)
