package com.zaldedor.mobile.card_registration.ui.setup_complete.main

import android.Manifest
import androidx.lifecycle.viewModelScope
import com.zaldedor.mobile.card_registration.ui.model.LoginType
import com.galdalor.android.identity.g1a
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.identity.ng3
import com.galdalor.android.identity.oy0
import com.galdalor.android.identity.pzh
import com.galdalor.android.identity.sde
import com.galdalor.android.identity.u25
import com.galdalor.android.identity.zeh
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.GlobalCoroutines
import com.galdalor.android.identity.launchJob
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Decides after setup whether to open configuration or finish the journey, and registers for push
 * when notifications are allowed.
 */
class SetupCompleteViewModel(
    private val authenticationUseCase: AuthenticationUseCase,
    private val credentialsHandler: u25,
    private val languageHandler: g1a,
    private val pushDeviceRegistrationUseCase: sde,
    private val checkPermissionUseCase: ng3,
    private val syncAnalyticsUserDataUseCase: zeh,
    private val trackAnalyticsEventUseCase: pzh
) : BaseJobViewModel<SetupCompleteViewModel.ViewState, SetupCompleteViewModel.NavigationEvent>() {

    private var biometricsChoice: Boolean = false

    override fun initialState(): ViewState = ViewState.Idle

    override fun idleState(): ViewState = ViewState.Idle

    override fun loadingState(): ViewState = ViewState.Idle

    /**
     * With no stored credentials the answer is PASS_CODE.
     */
    fun getLoginType(): LoginType {
        return credentialsHandler.b()?.let {
            when(authenticationUseCase.h(it.username)) {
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

    /**
     * Locale equality also compares country and variant, so only a bare "zau" locale is excluded
     * here.
     */
    private fun isLanguageUnchanged(): Boolean {
        // True when the preferred locale is not "zau" and has the same language as the other locale
        return languageHandler.d() != Locale("zau") &&
            languageHandler.d().language == languageHandler.g().language
    }

    private fun syncAnalyticsAndTrack() {
        syncAnalyticsUserDataUseCase.i()
        trackAnalyticsEventUseCase.a(oy0.b)
    }

    fun applyChoice(choice: Boolean) {
        syncAnalyticsAndTrack()
        // Example: choice true, preferred "de" and other "de" gives false, so proceed() completes;
        // with "en" against "de" it opens configuration.
        biometricsChoice = choice && !isLanguageUnchanged()
        resetState(ViewState.PermissionRequired)
    }

    fun proceed() {
        if (checkPermissionUseCase.a(Manifest.permission.POST_NOTIFICATIONS)) {
            // Fire-and-forget: the navigation below does not wait for registration, and the job is
            // cancelled if the view model is cleared.
            viewModelScope.launch(GlobalCoroutines.getIoScope()) {
                pushDeviceRegistrationUseCase.a()
            }
        }
        if (biometricsChoice) {
            publishValue(NavigationEvent.OpenConfiguration)
        } else {
            publishValue(NavigationEvent.CompleteJourney)
        }
    }
}
