package com.galdalor.android.identity

import com.zaldedor.mobile.card_registration.domain.model.DeviceFlowChallenge
import com.zaldedor.mobile.common.utils.BackbaseConfigHelper
import com.zaldedor.mobile.otp.domain.OtpResponseSuccess

/**
 * Updates the branding to a device-flow challenge, the registration server's answer to a verified code:
 * the SDK is set up again for its realm and brand, as DefaultVerifyOtpUseCaseImpl does with a verified
 * code's realm and partner code, then the analytics are handed the new brand and realm.
 */
class DeviceFlowChallengeHandlerImpl(
    private val backbaseConfigHelper: BackbaseConfigHelper,
    private val analyticsSetup: AnalyticsSetup,
) : DeviceFlowChallengeHandler {

    override suspend fun handleChallenge(deviceFlowChallenge: DeviceFlowChallenge) {
        val branding = OtpResponseSuccess(deviceFlowChallenge.realm, deviceFlowChallenge.partnerCode)
        backbaseConfigHelper.switchBrand(branding.zaldedorBrand, branding.zaldedorRealm, deviceFlowChallenge.partnerCode)
        analyticsSetup.setup()
    }
}
