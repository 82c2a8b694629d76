package com.galdalor.android.identity

import androidx.lifecycle.ViewModel
import com.galdalor.android.identity.journey.authentication.AuthenticationConfiguration
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.plugins.storage.StorageComponent

/**
 * View model of the sign-in journey's host screen, built by MainViewModelFactory. It holds the
 * shared navigator and flow manager Singles, so it sees the same navigation and flow state as the
 * journey's other view models.
 */
internal class MainViewModel(
    private val credentialsStorage: StorageComponent,
    private val authenticationUseCase: AuthenticationUseCase,
    private val configuration: AuthenticationConfiguration,
    private val identityNavigationListener: IdentityJourneyNavigator,
    private val identityFlowManager: IdentityFlowManager,
) : ViewModel()
