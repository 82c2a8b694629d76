/*
 * Loads the account's new-transaction notification preference, exposes it as editable settings and
 * saves each edit back to the server. Reading isLoading observes uiState, whose fetch stores the
 * matching preference in selectedArrangement; on success, loadSettings publishes it without
 * saving. Each setter normalizes the edit and publishes it, and publishSettings remembers the
 * previous value and queues a save. Saves run one at a time, guarded by saveInProgress: newer
 * edits wait in pendingSettings, only the latest is kept, and each finished save flushes it. A
 * failed save restores the previous settings and fires status.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.common.utils.Event
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.client.gen2.engagementclient1.model.NotificationPreference
import com.galdalor.android.utils.net.response.Response
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

/**
 * View model of the new transaction notification settings.
 *
 * @property debounceMillis Time in milliseconds to wait before saving the settings.
 */
internal class NewTransactionNotificationSettingsViewModel(
    private val preferencesUseCase: SuspendHandler,
    private val args: NewTransactionNotificationSettingsScreenArgs,
    private val coroutineContext: CoroutineContext = DispatcherHolder.defaultDispatcher,
    private val debounceMillis: Long = 300L,
) : ViewModel() {

    companion object {
        private const val TAG = "NewTransactionNotificationSettingsViewModel"
    }

    /**
     * The party's current preference. When it is null, none exists, so the next save creates one
     * instead of updating. Each successful save replaces it.
     */
    private var selectedArrangement: NotificationPreference? = null
    /**
     * Set while a save coroutine is running, so that at most one request is in flight.
     */
    private val saveInProgress = AtomicBoolean(false)

    /**
     * Loads the preferences and emits whether the request succeeded.
     */
    val uiState: LiveData<ActionResult>
        get() = liveData(coroutineContext) {
            // uiState is a getter, so each read builds a new LiveData; the fetch runs when that
            // LiveData gains an active observer.
            fetchPreferences(account = args.account, this)
        }

    /**
     * True while the preferences load; once loaded the settings are published, and a failed load is signalled on
     * [status].
     */
    val isLoading: LiveData<Boolean> by lazy {
        // Starts at true and subscribes once, to the uiState instance read here, because lazy runs
        // this block only once.
        MediatorLiveData<Boolean>().apply {
            value = true
            addSource(uiState) { result ->
                if (result is ActionResult.Success) loadSettings()
                // loadSettings runs before loading turns false, so on success the settings are
                // already published when loading ends.
                value = false
                // Both a CallError and an empty response arrive here as Failure, and they share
                // the status event with failed saves.
                if (result !is ActionResult.Success) status.asMutableLiveData().value = Event(Unit)
            }
        }
    }

    /**
     * Emits an event when saving the settings failed.
     */
    val status: LiveData<Event<Unit>> = MutableLiveData()

    /**
     * The latest edit waiting to be saved. A newer edit overwrites it, so intermediate edits made
     * while a save runs are not sent.
     */
    private var pendingSettings: CustomNotificationSettings? = null
    /**
     * The value shown before the most recent publish, which revertSettings restores.
     */
    private var lastSettings: CustomNotificationSettings? = null

    /**
     * Preferences updates.
     */
    val settings: LiveData<CustomNotificationSettings?> = MutableLiveData()

    private suspend fun fetchPreferences(
        account: Account,
        liveDataScope: LiveDataScope<ActionResult>,
    ) {
        when (val result =
            preferencesUseCase.getPreferences(GetPreferencesRequest {
                generalNotificationId = "new-transaction-occurred"
            })
        ) {
            is CallSuccess -> {
                // Keeps the first preference that belongs to the account's party; if none is
                // found, the field stays null.
                selectedArrangement = result.data.filterByParty(account.partyId).firstOrNull()
                liveDataScope.emit(ActionResult.Success(Unit))
            }

            is CallError -> liveDataScope.emit(ActionResult.Failure(result.response))
            CallEmpty -> {
                val errorMessage = "Response is Empty"
                liveDataScope.emit(ActionResult.Failure(Response().apply { setErrorMessage(errorMessage) }))
            }
        }
    }

    private fun flushPendingSave() {
        val settings = pendingSettings ?: return
        // While a save is running, the edit stays pending for that save to flush when it finishes.
        if (saveInProgress.get()) return
        saveSettings(settings)
        pendingSettings = null
    }

    private fun saveSettings(settings: CustomNotificationSettings) {
        // compareAndSet claims the single save slot; if another save holds it, this call does
        // nothing.
        if (!saveInProgress.compareAndSet(false, true)) {
            return
        }

        MainScope().launch(coroutineContext) {
            // The wait comes before the request, but the settings sent are the ones passed in.
            // Example with 300 ms: edits A, B and C in quick succession send A after 300 ms, drop
            // B, then send C 300 ms after A finishes.
            delay(debounceMillis)
            syncNewTransactionPreference(settings)
            // The flag must be cleared before flushing; otherwise flushPendingSave would see a
            // save running and leave the pending edit unsent.
            saveInProgress.set(false)
            flushPendingSave()
        }
    }

    /**
     * Load existing settings and map them into UI state.
     */
    fun loadSettings() {
        // Without a stored preference, this logs an error and falls back to default settings.
        val defaults =
            selectedArrangement?.let { normalizeSettings(CustomNotificationSettings.from(it)) }
                ?: run {
                    BBLogger.error(TAG, "Cannot get preferences")
                    CustomNotificationSettings()
                }
        publishSettings(defaults, shouldSave = false)
    }

    /**
     * @param isEnabled a boolean representing the enabled status
     */
    fun setEnabled(isEnabled: Boolean) {
        // With a stored preference, enabling also turns on a default channel through
        // applyDefaultChannel; without one, push follows the enabled flag.
        val updated = selectedArrangement?.let { arrangement ->
            val updated = CustomNotificationSettings.from(arrangement).copy(
                isEnabled = isEnabled,
            )
            normalizeSettings(applyDefaultChannel(updated))
        } ?: normalizeSettings(
            CustomNotificationSettings(
                isEnabled = isEnabled,
                isPushEnabled = isEnabled,
            ),
        )
        publishSettings(updated, shouldSave = true)
    }

    /**
     * @param isEnabled a boolean representing the enabled status
     */
    fun setPushEnabled(isEnabled: Boolean): Unit? {
        // Returns null and does nothing until settings have first been published; the SMS and
        // email setters work the same way.
        return settings.value?.copy(
                isPushEnabled = isEnabled,
            )?.let { normalizeSettings(it) }?.let { publishSettings(it, shouldSave = true) }
    }

    /**
     * @param isEnabled a boolean representing the enabled status
     */
    fun setSmsEnabled(isEnabled: Boolean): Unit? {
        return settings.value?.copy(
                isSmsEnabled = isEnabled,
            )?.let { normalizeSettings(it) }?.let { publishSettings(it, shouldSave = true) }
    }

    /**
     * @param isEnabled a boolean representing the enabled status
     */
    fun setEmailEnabled(isEnabled: Boolean): Unit? {
        return settings.value?.copy(
                isEmailEnabled = isEnabled,
            )?.let { normalizeSettings(it) }?.let { publishSettings(it, shouldSave = true) }
    }

    /**
     * Signals the failure and restores the previous settings.
     */
    private fun revertSettings() {
        status.asMutableLiveData().value = Event(Unit)
        settings.asMutableLiveData().value = lastSettings ?: CustomNotificationSettings()
    }

    private fun normalizeSettings(settings: CustomNotificationSettings): CustomNotificationSettings {
        // Enabled settings pass through untouched. Disabled settings are rebuilt from the stored
        // preference, which discards other edits. For example, push=true, sms=null, threshold=50
        // becomes push=false, sms=null, threshold=0. Without a stored preference, the result is
        // default settings.
        val normalized = if (settings.isEnabled) {
            settings
        } else {
            // Disabled: every channel and threshold that was set is switched off.
            selectedArrangement?.let { arrangement ->
                CustomNotificationSettings.from(arrangement).copy(
                    isEnabled = false,
                    isSmsEnabled = settings.isSmsEnabled?.let { false },
                    isEmailEnabled = settings.isEmailEnabled?.let { false },
                    isPushEnabled = settings.isPushEnabled?.let { false },
                    amountThreshold = if (settings.amountThreshold != null) BigDecimal.ZERO else null,
                )
            } ?: CustomNotificationSettings()
        }
        return normalized
    }

    private fun publishSettings(settings: CustomNotificationSettings, shouldSave: Boolean = true) {
        lastSettings = this.settings.value
        this.settings.asMutableLiveData().value = settings
        if (shouldSave) {
            queueUpdate(settings)
        }
    }

    private fun queueUpdate(settings: CustomNotificationSettings) {
        pendingSettings = settings
        flushPendingSave()
    }

    private suspend fun syncNewTransactionPreference(settings: CustomNotificationSettings) {
        // Updates the stored preference when it has an id; otherwise creates one for the account's
        // party.
        val response = selectedArrangement?.id?.let { arrangementId ->
            preferencesUseCase.updatePreference(settings.toUpdateRequest(arrangementId, "new-transaction-occurred"))
        } ?: preferencesUseCase.createPreference(
            settings.toCreateRequest("new-transaction-occurred", args.account.partyId)
        )

        // Any non-success response, including an empty one, reverts the shown settings; a success
        // stores the returned preference so later saves can update it by id.
        when (response) {
            is CallSuccess -> {
                selectedArrangement = response.data
            }
            else -> revertSettings()
        }
    }

    private fun applyDefaultChannel(settings: CustomNotificationSettings): CustomNotificationSettings {
        // Applies only when needsDefaultChannel says so. It then switches on the first channel the
        // preference has, in the order push, SMS, email. Example: a preference with SMS and email
        // channels but no push gets isSmsEnabled set.
        if (!settings.needsDefaultChannel()) {
            return settings
        }

        return when {
            selectedArrangement?.findChannel("push") != null ->
                settings.copy(isPushEnabled = true)

            selectedArrangement?.findChannel("sms") != null ->
                settings.copy(isSmsEnabled = true)

            selectedArrangement?.findChannel("email") != null ->
                settings.copy(isEmailEnabled = true)

            else -> settings
        }
    }
}
