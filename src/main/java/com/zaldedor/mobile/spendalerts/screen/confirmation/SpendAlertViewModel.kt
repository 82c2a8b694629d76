/*
 * Holds the screen where the user turns spend alerts on or off, and loads the saved preference as
 * soon as it is built. Both the load and the update collect a flow of results from the spend
 * alerts use case inside launchJob. Each Success result pushes the preference's isActive flag into
 * enabledLiveData and sets State.Success. Every other result sets loadingState, which here means
 * State.Failed. The view model also forwards the system notification channel check and the app
 * settings shortcut.
 */
package com.zaldedor.mobile.spendalerts.screen.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaldedor.mobile.common.ui.BaseViewModel
import com.zaldedor.mobile.spendalerts.model.NotificationPreference
import com.zaldedor.mobile.spendalerts.screen.confirmation.usecase.SpendAlertsUseCase
import com.zaldedor.mobile.spendalerts.screen.confirmation.usecase.SystemNotificationSettingsUseCase
import kotlinx.coroutines.flow.collect

class SpendAlertViewModel(
    private val spendAlertUseCase: SpendAlertsUseCase,
    private val systemNotificationSettingsUseCase: SystemNotificationSettingsUseCase
) : BaseViewModel<SpendAlertViewModel.State, SpendAlertViewModel.Navigate>() {

    sealed class Navigate {
        object ShowStartScreen : Navigate()
    }

    sealed class State {
        object Success : State()
        object Idle : State()
        object Working : State()
        object Failed : State()
    }

    /**
     * Holds the switch value the screen shows. It is written only with postValue and stays empty
     * until the first Success arrives.
     */
    private val enabledLiveData = MutableLiveData<Boolean>()

    /**
     * This init block sits below enabledLiveData, so the field is already initialized when the
     * first result is handled.
     */
    init {
        loadPreference()
    }

    // As in the app's other view models, the state after a job's update (workingState) is the
    // resting one and the state a job starts with (idleState) shows the progress.
    override val idleState: State get() = State.Working

    override val workingState: State get() = State.Idle

    /**
     * Every result that is not Success sets this state, so it means failure, not loading.
     */
    override val loadingState: State get() = State.Failed

    private fun successState(): State = State.Success

    fun getEnabledLiveData(): LiveData<Boolean> = enabledLiveData

    /**
     * This fixed channel id must match the id of the channel the app creates.
     */
    fun isDefaultChannel() = systemNotificationSettingsUseCase.isChannelEnabled("advz.defaultchannel")

    fun openSystemSettings() = systemNotificationSettingsUseCase.openAppSettings()

    fun loadPreference() {
        launchJob {
            spendAlertUseCase.fetchPreference().collect {
                when (it) {
                    SpendAlertsUseCase.NotificationPreferenceResult.NotFound,
                    SpendAlertsUseCase.NotificationPreferenceResult.ServerError -> {
                        updateState(loadingState)
                    }

                    is SpendAlertsUseCase.NotificationPreferenceResult.Success -> {
                        // A Success with no preference shows alerts as off.
                        enabledLiveData.postValue(it.preference?.isActive ?: false)
                        updateState(successState())
                    }

                    SpendAlertsUseCase.NotificationPreferenceResult.Unauthorized -> {
                        updateState(loadingState)
                    }
                }
            }
        }
    }

    /**
     * The request carries only the new isActive value. Each emission of the returned flow updates
     * the state again.
     */
    fun updatePreference(enabled: Boolean) {
        launchJob {
            spendAlertUseCase
                .updatePreference(
                    NotificationPreference(
                        isActive = enabled
                    )
                )
                .collect {
                    when (it) {
                        SpendAlertsUseCase.NotificationPreferenceResult.NotFound,
                        SpendAlertsUseCase.NotificationPreferenceResult.ServerError -> {
                            // Posting the last stored value again makes observers redraw it, which
                            // resets a switch the user flipped. Nothing is posted if no value was
                            // ever stored.
                            enabledLiveData.value?.let { enabled -> enabledLiveData.postValue(enabled) }
                            updateState(loadingState)
                        }

                        is SpendAlertsUseCase.NotificationPreferenceResult.Success -> {
                            enabledLiveData.postValue(it.preference?.isActive ?: false)
                            updateState(successState())
                        }

                        SpendAlertsUseCase.NotificationPreferenceResult.Unauthorized -> {
                            // An expired session gets the same reset and failed state as a server
                            // error.
                            enabledLiveData.value?.let { enabled -> enabledLiveData.postValue(enabled) }
                            updateState(loadingState)
                        }
                    }
                }
        }
    }
}
