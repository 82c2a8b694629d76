package com.galdalor.android.identity

import com.galdalor.android.core.utils.DoNotObfuscate

/**
 * Holds process-wide mutable settings. An assignment is seen by every later read, and reading a
 * var never resets it.
 */
@DoNotObfuscate
object BBIdentityClientConfiguration {
    /**
     * These constants are only the initial values of the vars below. Assigning a var leaves them
     * unchanged, so they can be used to restore the defaults.
     */
    const val DEFAULT_INBAND_TXN_SIGNING_SUCCESS_CODE = 200
    const val DEFAULT_INBAND_TXN_SIGNING_FAILURE_CODE = 500

    /**
     * This property is used to set the response code to be returned by the I-MSDK when In-Band TXN signing is succeeded.
     *
     * The default is [DEFAULT_INBAND_TXN_SIGNING_SUCCESS_CODE].
     */
    @JvmStatic
    var inbandTxnSigningSuccessCode: Int = DEFAULT_INBAND_TXN_SIGNING_SUCCESS_CODE

    /**
     * This property is used to set the response code to be returned by the I-MSDK when In-Band TXN signing is failed.
     *
     * The default is [DEFAULT_INBAND_TXN_SIGNING_FAILURE_CODE].
     */
    @JvmStatic
    var inbandTxnSigningFailureCode: Int = DEFAULT_INBAND_TXN_SIGNING_FAILURE_CODE

    /**
     * This property is deprecated and will be removed in v7.0 of the I-MSDK. <br>
     * If this property was set to true, the I-MSDK will remove the current username when building passcode related requests.
     *
     * The default is false.
     */
    @JvmStatic
    @Deprecated(message = "This property is deprecated and will be removed in v7.0, the I-MSDK will behave as this is set to true")
    var shouldRemoveUsernameFromPasscodeRequestUrls: Boolean = false

    /**
     * This property is deprecated and will be removed in v7.0 of the I-MSDK. <br>
     * If this property was set to true, the I-MSDK will send challenge response when in-band TXN signing is required and the initial signing is failed.
     *
     * The default is false.
     */
    @JvmStatic
    @Deprecated(message = "This property is deprecated and will be removed in v7.0, the I-MSDK will behave as this is set to true")
    var shouldSetChallengeResponseWhenInputRequiredRequestFails: Boolean = false
}
