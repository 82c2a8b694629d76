/*
 * Holds the logic of the setup-complete screen: the login type for the subtitle, analytics for the
 * screen, and where the user goes next. applyChoice must run before proceed, because it sets the
 * flag that proceed reads. It also moves the state to PermissionRequired. proceed starts push
 * device registration in the background only when the notification permission is already granted,
 * then publishes OpenConfiguration if the flag is set, otherwise CompleteJourney.
 */
package com.zaldedor.mobile.card_registration.ui.setup_complete.main

import android.Manifest
import androidx.lifecycle.viewModelScope
import com.zaldedor.mobile.card_registration.ui.model.LoginType
import com.zaldedor.mobile.push.PushDeviceRegistrationUseCase
import com.galdalor.android.identity.AnalyticsSetup
import com.galdalor.android.identity.AppLocaleManager
import com.galdalor.android.identity.CredentialsStorage
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.identity.SetupCompleteShownEvent
import com.galdalor.android.identity.ResultCallback12
import com.galdalor.android.identity.StringPredicate
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.GlobalCoroutines
import com.galdalor.android.identity.launchJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.Locale

class SetupCompleteViewModel(
    private val authenticationUseCase: AuthenticationUseCase,
    private val credentialsHandler: CredentialsStorage,
    private val languageHandler: AppLocaleManager,
    private val pushDeviceRegistrationUseCase: PushDeviceRegistrationUseCase,
    private val checkPermissionUseCase: StringPredicate,
    private val syncAnalyticsUserDataUseCase: AnalyticsSetup,
    private val trackAnalyticsEventUseCase: ResultCallback12
) : BaseJobViewModel<SetupCompleteViewModel.ViewState, SetupCompleteViewModel.NavigationEvent>() {

    /**
     * Starts as false, so calling proceed before applyChoice publishes CompleteJourney.
     */
    private var biometricsChoice: Boolean = false

    override fun initialState(): ViewState = ViewState.Idle

    override fun idleState(): ViewState = ViewState.Idle

    /**
     * All three base states map to Idle, so no loading state is ever shown.
     */
    override fun loadingState(): ViewState = ViewState.Idle

    fun getLoginType(): LoginType {
        // With no stored credentials the result is PASS_CODE, and no biometric check is made.
        return credentialsHandler.getCredentials()?.let {
            when(authenticationUseCase.isBiometricRegistered(it.username)) {
                true -> LoginType.BIOMETRICS
                false -> LoginType.PASS_CODE
            }
        } ?: LoginType.PASS_CODE
    }

    sealed class NavigationEvent {
        object OpenConfiguration : NavigationEvent()
        object CompleteJourney : NavigationEvent()
    }

    sealed class ViewState {
        object Idle : ViewState()
        object PermissionRequired : ViewState()
    }

    private fun isLanguageUnchanged(): Boolean {
        // True when the preferred locale is not "zau" and has the same language as the other locale
        return languageHandler.getPreferredLocale() != Locale("zau") &&
            languageHandler.getPreferredLocale().language == languageHandler.getSystemLocale().language
    }

    private fun syncAnalyticsAndTrack() {
        syncAnalyticsUserDataUseCase.setup()
        trackAnalyticsEventUseCase.onResult(SetupCompleteShownEvent.INSTANCE)
    }

    fun applyChoice(choice: Boolean) {
        syncAnalyticsAndTrack()
        // Example: if choice is true and the preferred and system locales share a language, with
        // the preferred locale not equal to Locale("zau"), the flag is false and proceed completes
        // the journey. If the preferred locale is Locale("zau"), the flag equals choice.
        biometricsChoice = choice && !isLanguageUnchanged()
        resetState(ViewState.PermissionRequired)
    }

    fun proceed() {
        if (checkPermissionUseCase.test(Manifest.permission.POST_NOTIFICATIONS)) {
            // Registration runs asynchronously, and the navigation below does not wait for it to
            // finish.
            viewModelScope.launch(GlobalCoroutines.getIoScope()) {
                // The empty collect only drives the flow, and every value it emits is discarded.
                pushDeviceRegistrationUseCase.registerDevice().collect()
            }
        }
        if (biometricsChoice) {
            publishValue(NavigationEvent.OpenConfiguration)
        } else {
            publishValue(NavigationEvent.CompleteJourney)
        }
    }
}
