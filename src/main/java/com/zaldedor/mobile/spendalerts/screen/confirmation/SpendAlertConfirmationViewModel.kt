/*
 * Reads and updates one spend-alert setting through SpendAlertUseCase. Each call collects the use
 * case's flow of SpendAlertState values inside load and turns every value into a ConfirmationState
 * through setStateValue. loadSpendAlert stores the channel and the enabled flag from an Empty
 * result. updateNotificationEnabled then sends the new flag together with that stored
 * selectedChannel, so the fetch should run first or the update goes out with the field's initial
 * value. The notification-settings methods pass straight through to
 * SystemNotificationSettingsUseCase and do not touch state.
 */
package com.zaldedor.mobile.spendalerts.screen.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.SpendAlertState
import com.galdalor.android.identity.SpendAlertUseCase
import com.galdalor.android.identity.SystemNotificationSettingsUseCase

class SpendAlertConfirmationViewModel(
    private val spendAlertUseCase: SpendAlertUseCase,
    private val systemNotificationSettingsUseCase: SystemNotificationSettingsUseCase
) : BaseJobViewModel<SpendAlertConfirmationViewModel.ConfirmationState, SpendAlertConfirmationViewModel.ConfirmationEvent>() {

    /**
     * Backing store for the flag, exposed read-only through notificationEnabledLiveData and
     * written only from Empty results of a fetch or an update.
     */
    private val notificationEnabled = MutableLiveData<Boolean>()

    /**
     * Set from the fetched result and sent as the channel on every update; it is public, so
     * outside code can also overwrite it before an update.
     */
    var selectedChannel: String = ""

    val notificationEnabledLiveData: LiveData<Boolean>
        get() = notificationEnabled

    override fun initialState(): ConfirmationState {
        return ConfirmationState.ConfirmationStateSuccess
    }

    override fun loadingState(): ConfirmationState {
        return ConfirmationState.ConfirmationStateContent
    }

    override fun idleState(): ConfirmationState {
        return ConfirmationState.ConfirmationStateError
    }

    private fun readyState(): ConfirmationState {
        return ConfirmationState.ConfirmationStateIdle
    }

    /**
     * Retry repeats the fetch, not the last update.
     */
    fun retry() {
        loadSpendAlert()
    }

    /**
     * Checks a fixed system channel id that is separate from selectedChannel.
     */
    fun isDefaultChannelEnabled(): Boolean {
        return systemNotificationSettingsUseCase.isChannelEnabled("advz.defaultchannel")
    }

    fun openNotificationSettings() {
        systemNotificationSettingsUseCase.openSettings()
    }

    /**
     * The flag LiveData changes only when the use case answers Empty, so an Error result leaves
     * the previously shown value in place.
     */
    fun updateNotificationEnabled(isEnabled: Boolean) {
        load {
            spendAlertUseCase.updateSpendAlert(
                enabled = isEnabled,
                channel = selectedChannel
            ).collect {
                when (it) {
                    SpendAlertState.Loading -> setStateValue(ConfirmationState.ConfirmationStateLoading)
                    SpendAlertState.Processing -> setStateValue(readyState())
                    is SpendAlertState.Empty -> {
                        // Takes the value from the result rather than from isEnabled, so the UI
                        // shows what the use case reports as stored.
                        notificationEnabled.value = it.spendAlertEnabled
                        setStateValue(ConfirmationState.ConfirmationStateSuccess)
                    }
                    is SpendAlertState.Error -> setStateValue(ConfirmationState.ConfirmationStateError)
                }
            }
        }
    }

    fun loadSpendAlert() {
        load {
            spendAlertUseCase.getSpendAlert().collect {
                when (it) {
                    SpendAlertState.Loading -> setStateValue(ConfirmationState.ConfirmationStateSuccess)
                    SpendAlertState.Processing -> setStateValue(readyState())
                    is SpendAlertState.Empty -> {
                        // Keeps the reported channel so later calls to updateNotificationEnabled
                        // target it.
                        selectedChannel = it.channel
                        notificationEnabled.value = it.spendAlertEnabled
                        setStateValue(ConfirmationState.ConfirmationStateSuccess)
                    }
                    is SpendAlertState.Error -> setStateValue(ConfirmationState.ConfirmationStateError)
                }
            }
        }
    }

    sealed class ConfirmationState {
        object ConfirmationStateLoading : ConfirmationState()
        object ConfirmationStateContent : ConfirmationState()
        object ConfirmationStateSuccess : ConfirmationState()
        object ConfirmationStateIdle : ConfirmationState()
        object ConfirmationStateError : ConfirmationState()
    }

    sealed class ConfirmationEvent {
        object ConfirmationEventClose : ConfirmationEvent()
    }
}
