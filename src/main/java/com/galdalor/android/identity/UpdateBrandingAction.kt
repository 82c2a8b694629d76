/*
 * Runs the branding update for a device enrolment screen. It passes the screen's device flow
 * challenge to the branding use case, then has the screen handle biometrics availability and
 * restore its credentials bridge.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.card_registration.ui.device_enrolment.DeviceEnrolmentViewModel
import com.galdalor.android.core.utils.BBLogger

suspend fun updateBrandingAction(enrolmentScreen: DeviceEnrolmentViewModel) {
    val tag = DeviceEnrolmentViewModel::class.java.simpleName


    BBLogger.debug(tag, "Trying to update branding")
    // If handleChallenge throws, the success log and both follow-up calls are skipped.
    enrolmentScreen.updateBrandingUseCase.handleChallenge(enrolmentScreen.deviceFlowChallenge)
    BBLogger.debug(DeviceEnrolmentViewModel::class.java.simpleName, "Branding updated successfully")
    enrolmentScreen.onBiometricsAvailabilityChecked()
    enrolmentScreen.restoreCredentialsBridge()
}
