/*
 * Keeps the new-transaction notification settings for one arrangement: loads the saved preference,
 * lets the user edit flags, and saves edits to the service. publishState shows each edit at once
 * and queues it; at most one save runs at a time, after a delay, and only the latest queued value
 * goes next. A failed save restores the value shown before the last edit and fires a status event.
 */
package com.galdalor.android.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ChangePinViewModel(
    private val service: PaymentFlowProvider?,
    private val args: ViewModelArgs,
    private val coroutineContext: CoroutineContext = EmptyCoroutineContext,
    private val timeoutMillis: Long = 300L
) : ViewModel() {

    /**
     * Set by fetchResults or by a successful save and null until then; its id decides between
     * update and create.
     */
    private var selectedChannel: NotificationPreferences? = null

    private var previousState: CustomNotificationSettings? = null
    private var pendingState: CustomNotificationSettings? = null
    /**
     * True while a save coroutine runs, so at most one save is in flight.
     */
    private val inProgress = AtomicBoolean(false)

    val status: LiveData<Event<Unit>> = MutableLiveData()

    val state: LiveData<CustomNotificationSettings> = MutableLiveData()

    /**
     * Each read builds a new LiveData, whose block runs a fresh fetch once it is observed.
     */
    val results: LiveData<ActionResult>
        get() = liveData(coroutineContext) {
            fetchResults(args.arrangement, this)
        }

    fun setEnabled(enabled: Boolean) {
        val seed = selectedChannel?.let { CustomNotificationSettings.fromChannel(it) }
        // With a saved preference, start from it and switch on a default channel; otherwise push
        // simply follows the master switch.
        val updated = if (seed != null) {
            normalizeState(applyChannelFlags(seed.copy(enabled = enabled)))
        } else {
            normalizeState(
                CustomNotificationSettings(
                    enabled = enabled,
                    push = enabled
                )
            )
        }
        publishState(updated)
    }

    fun setPushEnabled(enabled: Boolean) = state.value?.let { current ->
        val updated = normalizeState(current.copy(push = enabled))
        publishState(updated)
    }

    fun setSmsEnabled(enabled: Boolean) = state.value?.let { current ->
        val updated = normalizeState(current.copy(sms = enabled))
        publishState(updated)
    }

    fun setEmailEnabled(enabled: Boolean) = state.value?.let { current ->
        val updated = normalizeState(current.copy(email = enabled))
        publishState(updated)
    }

    private fun setPending(jd: CustomNotificationSettings) {
        pendingState = jd
        flushPending()
    }

    /**
     * While a save runs, the value stays queued and the save's finally block picks it up.
     */
    private fun flushPending() = pendingState?.let { value ->
        if (!inProgress.get()) {
            submitPending(value)
            pendingState = null
        }
    }

    private fun submitPending(jd: CustomNotificationSettings) {
        if (!inProgress.compareAndSet(false, true)) return
        // Example: edits A, B, C in quick succession send A after the delay; C overwrites B in
        // pendingState, so C is sent when A finishes and B never is.
        MainScope().launch(coroutineContext) {
            delay(timeoutMillis)
            try {
                checkNewTransactions(jd)
            } finally {
                // The flag is cleared before flushing so the queued value can start its own save,
                // even if this one threw.
                inProgress.set(false)
                flushPending()
            }
        }
    }

    fun reset() {
        val seed = selectedChannel?.let { CustomNotificationSettings.fromChannel(it) }
        val baseline = if (seed != null) {
            normalizeState(seed)
        } else {
            CustomNotificationSettings()
        }
        publishState(baseline, fromUser = false)
    }

    // Updates the existing preference; creates one when there is none or the update gave no result.
    private suspend fun checkNewTransactions(jd: CustomNotificationSettings) {
        val channelId = selectedChannel?.id
        var response = if (channelId != null) {
            val request = jd.toUpdateRequest(channelId, "new-transaction-occurred")
            service?.updatePreference(request)
        } else {
            null
        }
        // Null here means no preference id, no service, or an update that returned null; a create
        // is tried then.
        if (response == null) {
            val request = jd.toCreateRequest("new-transaction-occurred", args.arrangement.id)
            response = service?.createPreference(request)
        }
        if (response is RequestSuccess) {
            // Keeps the returned preference so later saves update it by id instead of creating
            // another.
            selectedChannel = response.value
        } else {
            publishFallbackState()
        }
    }

    private fun normalizeState(jd: CustomNotificationSettings): CustomNotificationSettings {
        if (jd.isActive) return jd
        // Inactive settings become the saved preference with each present flag off and limit zero,
        // absent ones left null; with nothing saved, plain defaults.
        val channel = selectedChannel ?: return CustomNotificationSettings()
        val seed = CustomNotificationSettings.fromChannel(channel).copy(
            enabled = false,
            push = if (jd.push != null) false else null,
            sms = if (jd.sms != null) false else null,
            email = if (jd.email != null) false else null,
            limit = if (jd.limit != null) BigDecimal.ZERO else null
        )
        return seed
    }

    private fun applyChannelFlags(jd: CustomNotificationSettings): CustomNotificationSettings {
        if (!jd.needsDefaultChannel) return jd
        // Turns on the first of push, sms, email that the saved preference has, in that order;
        // with no saved preference jd is returned unchanged.
        val updated: CustomNotificationSettings = when {
            selectedChannel?.let { findChannel(it, "push") } != null ->
                jd.copy(push = true)
            selectedChannel?.let { findChannel(it, "sms") } != null ->
                jd.copy(sms = true)
            selectedChannel?.let { findChannel(it, "email") } != null ->
                jd.copy(email = true)
            else -> jd
        }
        return updated
    }

    private fun publishState(jd: CustomNotificationSettings, fromUser: Boolean = true) {
        // Remembers the shown value so publishFallbackState can roll back one step.
        previousState = state.value
        state.toMutable().value = jd
        if (fromUser) {
            setPending(jd)
        }
    }

    private fun publishFallbackState() {
        status.toMutable().value = Event(Unit)
        state.toMutable().value = previousState ?: CustomNotificationSettings()
    }

    private suspend fun fetchResults(arrangement: Arrangement, c1: LiveDataScope<ActionResult>) {
        val request = preferencesRequest {
            arrangementId = args.arrangement.id
        }
        when (val response = service?.getPreferences(request)) {
            is ApiSuccess -> {
                // Keeps the first preference for this arrangement, or null so the first save
                // creates one; a null response emits nothing.
                selectedChannel = filterPreferences(
                    response.data,
                    arrangement.id
                ).firstOrNull()
                c1.emit(ActionResult.Success(Unit))
            }
            is ApiError -> c1.emit(ActionResult.Failure(response.error))
            else -> Unit
        }
    }
}
