package com.galdalor.android.identity

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.identity.journey.authentication.identity.IdentityFlowScreen
import com.galdalor.android.plugins.storage.StorageComponent
import kotlin.reflect.KClass

/** The identity journey's flow state under the name its screens and external login use. */
internal typealias IdentityFlow = IdentityFlowManager

/** The forgot-username recovery runs as the reset flow (AuthenticationViewModel.forgotUsername). */
internal fun IdentityFlow.isInForgotUsernameFlow(): Boolean = isCancelledState()

/** With external login the sign-in is the host's: the journey completes and hands back to it. */
internal fun IdentityJourneyNavigator.navigateToExternalLogin() = onCompleted()

/** The screens that the ongoing sign-in tracked: the pending (history) flow's, else the completed (back-stack) one's. */
private fun IdentityFlow.trackedScreens(): List<IdentityFlowScreen> =
    FlowTypes.findPendingFlow(this)?.getScreens() ?: FlowTypes.findCompletedFlow(this)?.getScreens() ?: emptyList()

/** External login refused after a password update and then the terms: the terms were left. */
internal fun isTncCancelledAfterPasswordUpdate(identityFlow: IdentityFlow): Boolean = identityFlow.trackedScreens().let {
    it.firstOrNull() == IdentityFlowScreen.REQUIRED_PASSWORD_UPDATE && it.lastOrNull() == IdentityFlowScreen.REQUIRED_TERMS_AND_CONDITIONS
}

/** External login refused with the terms shown: the terms were left. */
internal fun isTncCancelled(identityFlow: IdentityFlow): Boolean =
    IdentityFlowScreen.REQUIRED_TERMS_AND_CONDITIONS in identityFlow.trackedScreens()

/** External login refused with the required password update shown: the update was left. */
internal fun isUpdatePasswordCancelled(identityFlow: IdentityFlow): Boolean =
    IdentityFlowScreen.REQUIRED_PASSWORD_UPDATE in identityFlow.trackedScreens()

/** A refused sign-in's response, under the name external login reads it by. */
internal val AuthenticationUseCase.AuthenticationResult.Failure.response: AuthenticationUseCase.AuthenticationResult.Failure.Cause
    get() = cause

/** [AuthenticationJourneyStorageKt.setUsername] as the extension external login calls. */
internal fun StorageComponent.setUsername(username: CharSequence) = AuthenticationJourneyStorageKt.setUsername(this, username)

/** [DependencyLogUtils.requireInjected] as the extension external login calls. */
internal fun <T> KClass<*>.requireInjected(value: T?) = DependencyLogUtils.requireInjected(this, value)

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
