package com.galdalor.android.identity.journey.authentication.enroll

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A view model that schedules the exit from the authentication journey.
 *
 * @property navigationEvents A [ReceiveChannel] of [Navigate] events, emitted when the journey should be exited.
 */
internal class EnrollmentCompleteViewModel : ViewModel() {
    sealed class Navigate {
        object ExitJourney : Navigate()
    }

    /**
     * A rendezvous channel: send suspends until a collector receives, so each exit is delivered to
     * one observer and waits until one is collecting.
     */
    private val navigationChannel: Channel<Navigate> = Channel()
    val navigationEvents: ReceiveChannel<Navigate>
        get() = navigationChannel

    /**
     * A delay of zero or less schedules nothing; call exitAfterDelay to exit at once.
     */
    fun scheduleExit(delay: Long) {
        if (delay > 0) {
            exitAfterDelay(delay)
        }
    }

    fun exitAfterDelay(millis: Long = 0) {
        viewModelScope.launch {

            if (millis > 0) {
                delay(millis)
            }

            navigationChannel.send(Navigate.ExitJourney)
        }
    }
}
