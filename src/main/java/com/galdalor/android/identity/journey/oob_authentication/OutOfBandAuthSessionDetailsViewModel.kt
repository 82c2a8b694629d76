/*
 * Bridges a session-details emitter to the UI. At construction the ViewModel registers itself as a
 * listener and starts the emitter, then turns each callback into events on two rendezvous
 * channels. Received details are split into typed AuthSessionDetails items, which are filtered by
 * blankness and by flags from the screen configuration. Errors become a single ShowError
 * navigation event. The UI drives the emitter through the pause, resume, stop and refresh
 * wrappers, and the listener is removed on view detach and again on clearing, where the emitter is
 * also released.
 */
package com.galdalor.android.identity.journey.oob_authentication

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.identity.journey.authentication.AuthenticationConfiguration
import com.galdalor.android.identity.oobconfirmations.oobauth.dto.BBOutOfBandAuthSessionDetails
import com.galdalor.android.utils.net.response.Response
import com.galdalor.deferredresources.DeferredBoolean
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import java.text.DateFormat

/**
 * ViewModel that registers with the [SessionDetailsViewEventEmitter] and exposes
 * the received session details and navigation events to the UI.
 */
class OutOfBandAuthSessionDetailsViewModel(
    viewEventEmitter: SessionDetailsViewEventEmitter, application: Application
) : AndroidViewModel(application),
    SessionDetailsViewEventEmitter.SessionDetailsListener {

    private val authConfiguration by inject<AuthenticationConfiguration>(AuthenticationConfiguration::class.java)

    /**
     * Resolved lazily, so the configuration is first read only when a received OS, browser,
     * location or timestamp value is non-null.
     */
    private val screenConfiguration: OutOfBandAuthenticationSessionDetailsScreenConfiguration by lazy { authConfiguration.outOfBandAuthentication.sessionDetailsScreenConfiguration }

    val emitter: SessionDetailsViewEventEmitter = viewEventEmitter

    /**
     * With rendezvous capacity each send suspends until the UI receives it, so nothing is buffered
     * and items arrive one at a time in send order.
     */
    private val sessionDetailsChannel: Channel<AuthSessionDetails> = Channel(Channel.RENDEZVOUS)

    private val navigationChannel: Channel<Navigate> = Channel(Channel.RENDEZVOUS)

    /**
     * Channel for receiving navigation events from the ViewModel.
     */
    fun getNavigationEvents(): ReceiveChannel<Navigate> = navigationChannel

    /**
     * Channel for receiving [AuthSessionDetails] data.
     *
     * Only details that are not blank and enabled by the screen configuration are emitted;
     * the authentication id is emitted whenever it is not blank.
     */
    fun getSessionDetailsEvents(): ReceiveChannel<AuthSessionDetails> = sessionDetailsChannel

    init {
        // Registered before start so that any callback raised once the emitter starts reaches this
        // listener.
        emitter.listeners().add(this)
        emitter.start()
    }

    override fun onDetailsViewDetached() {
        emitter.stop()
        emitter.listeners().remove(this)
    }

    override fun onSessionDetailsError(response: Response) {
        viewModelScope.launch {
            // Launched in a coroutine because send suspends on the rendezvous channel until the UI
            // collects the event.
            navigationChannel.send(Navigate.ShowError)
        }
    }

    override fun onSessionDetailsReceived(sessionDetails: BBOutOfBandAuthSessionDetails) {
        // One coroutine sends every item in turn, so the UI sees them in a fixed order: id, OS,
        // browser, location, then timestamp. A field that is null or filtered out is skipped; for
        // example, a blank id or an OS value with showOperatingSystemInfo off sends nothing.
        viewModelScope.launch {
            sessionDetails.authenticationId?.takeIf { it.isNotBlank() }?.let {
                sessionDetailsChannel.send(AuthSessionDetails.AuthenticationId(it))
            }
            sessionDetails.operatingSystem?.let {
                emitIfEnabled(it, screenConfiguration.showOperatingSystemInfo, AuthSessionDetails.OS(it))
            }
            sessionDetails.browser?.let {
                emitIfEnabled(it, screenConfiguration.showBrowserInfo, AuthSessionDetails.Browser(it))
            }
            sessionDetails.location?.let {
                emitIfEnabled(it, screenConfiguration.showLocationInfo, AuthSessionDetails.Location(it))
            }
            sessionDetails.timestampAsDate?.let { timestamp ->
                DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT).format(timestamp).also {
                    emitIfEnabled(it, screenConfiguration.showDateTimeInfo, AuthSessionDetails.TimeStamp(it))
                }
            }
        }
    }

    /**
     * Pauses the emitter.
     */
    fun pauseEmitter() {
        emitter.pause()
    }

    /**
     * Resumes the emitter.
     */
    fun resumeEmitter() {
        emitter.resume()
    }

    /**
     * Resumes and then stops the emitter.
     */
    fun stopEmitter() {
        emitter.resume()
        emitter.stop()
    }

    /**
     * Refreshes the emitter.
     */
    fun refreshEmitter() {
        emitter.refresh()
    }

    override fun onCleared() {
        emitter.listeners().remove(this)
        emitter.release()
    }

    /**
     * Sends [details] when [value] is not blank and [enabled] resolves to true.
     */
    suspend fun emitIfEnabled(value: String, enabled: DeferredBoolean, details: AuthSessionDetails) {
        val context = getApplication<Application>().applicationContext
        // The blank check runs first, so the flag is evaluated against the application context
        // only for non-blank values, and both must pass for anything to be sent.
        if (value.isNotBlank() && enabled.a(context)) {
            sessionDetailsChannel.send(details)
        }
    }

    sealed class Navigate {
        object ShowError : Navigate()
    }

    sealed class AuthSessionDetails {
        data class AuthenticationId(val value: String) : AuthSessionDetails()
        data class OS(val value: String) : AuthSessionDetails()
        data class Browser(val value: String) : AuthSessionDetails()
        data class Location(val value: String) : AuthSessionDetails()
        data class TimeStamp(val value: String) : AuthSessionDetails()
    }
}
