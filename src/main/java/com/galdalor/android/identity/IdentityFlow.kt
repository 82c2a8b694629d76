package com.galdalor.android.identity

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** The identity journey's flow state under the name its screens and external login use. */
internal typealias IdentityFlow = IdentityFlowManager

/** The forgot-username recovery runs as the reset flow (AuthenticationViewModel.forgotUsername). */
internal fun IdentityFlow.isInForgotUsernameFlow(): Boolean = isCancelledState()

/** With external login the sign-in is the host's: the journey completes and hands back to it. */
internal fun IdentityJourneyNavigator.navigateToExternalLogin() = onCompleted()

/** Looks the journey's flow state up in the component's Koin on first use. */
internal class IdentityFlowInjection(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> IdentityFlow {
    override fun invoke(): IdentityFlow = component.getKoin().get(qualifier, parameters)
}

/** Looks the journey's completion callback up in the component's Koin on first use. */
internal class CallbackInjection(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Callback {
    override fun invoke(): Callback = component.getKoin().get(qualifier, parameters)
}
