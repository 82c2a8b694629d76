package com.galdalor.android.identity

import com.zaldedor.mobile.card_registration.ui.device_enrolment.DeviceEnrolmentViewModel
import com.zaldedor.mobile.common.utils.UserCredentials
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import org.koin.core.context.GlobalContext

/**
 * Authenticates with the given credentials and notifies the view model of the outcome.
 */
suspend
/**
 * Looks up AuthenticationUseCase from the root Koin scope on every call instead of holding a
 * reference.
 */
fun DeviceEnrolmentViewModel.authenticate(credentials: UserCredentials) {
    //query auc
    val auc = GlobalContext.get().get<AuthenticationUseCase>()
    val result = auc.authenticate(credentials.username.toCharArray(), credentials.password.toCharArray())
    // Any result other than Unknown (the sign-in that went through) takes the failure path.
    if (result == AuthenticationUseCase.AuthenticationResult.Unknown) {
        this.onAuthenticationSucceededBridge()
    } else {
        this.onAuthenticationFailedBridge()
    }
}
