package com.galdalor.android.identity

import androidx.lifecycle.ViewModel
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.fido.BBFidoAuthenticator
import com.galdalor.android.identity.journey.authentication.AuthenticationConfiguration
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.identity.journey.authentication.ContextWorker
import com.galdalor.android.identity.journey.authentication.biometric.BiometricViewEventEmitter
import com.galdalor.android.plugins.storage.StorageComponent

/**
 * View model of the biometric login step, built by BiometricLoginViewModelFactory. It gets the
 * general and the FIDO authenticator lists and shares the biometric emitter and the flow manager
 * Singles with IdentityJourneyNavigator.
 */
internal class BiometricLoginViewModel(
    private val configuration: AuthenticationConfiguration,
    private val contextWorker: ContextWorker,
    private val authClient: BBIdentityAuthClient,
    private val generalAuthenticators: List<BBAuthenticator<*, *, *>>,
    private val fidoAuthenticators: List<BBFidoAuthenticator<*>>,
    private val credentialsStorage: StorageComponent,
    private val authenticationUseCase: AuthenticationUseCase,
    private val biometricViewEventEmitter: BiometricViewEventEmitter,
    private val identityFlowManager: IdentityFlowManager,
) : ViewModel()
