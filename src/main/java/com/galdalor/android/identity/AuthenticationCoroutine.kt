package com.galdalor.android.identity

import com.zaldedor.mobile.card_registration.ui.device_enrolment.DeviceEnrolmentViewModel
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase

/**
 * Authenticates with the given credentials and notifies the view model of the outcome.
 */
suspend
/**
 * Looks up AuthenticationUseCase from the root Koin scope on every call instead of holding a
 * reference.
 */
fun DeviceEnrolmentViewModel.authenticate(credentials: UserCredentials2) {
    //query auc
    val auc = this.getKoin().scopeRegistry.rootScope.get<AuthenticationUseCase>()
    val result = auc.g(credentials.userNameValue, credentials.passwordValue)
    // Any result other than AuthenticationUseCase.a.b takes the failure path.
    if (result == AuthenticationUseCase.a.b) {
        this.onAuthenticationSucceededBridge()
    } else {
        this.onAuthenticationFailedBridge()
    }
}
