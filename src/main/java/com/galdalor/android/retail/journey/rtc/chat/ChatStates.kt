package com.galdalor.android.retail.journey.rtc.chat

import com.galdalor.android.identity.ErrorResponse
import com.galdalor.android.identity.ConversationCallbackListener
import com.galdalor.android.retail.journey.rtc.models.ConversationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * One of the chat view model's states, as the live chat screen reads it: its value, each change of which reaches
 * the collectors, so a Success followed at once by Idle is still seen as a one-shot signal.
 */
class FlagState(initial: Any) : Flow<Any> {
    private val changes = MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 64).apply { tryEmit(initial) }

    @Volatile
    var value: Any = initial
        set(value) {
            field = value
            changes.tryEmit(value)
        }

    override suspend fun collect(collector: FlowCollector<Any>) = changes.collect(collector)
}

/** A state that holds a conversation's answer. */
class DataState(val data: ConversationStatus)

/** The live chat screen's side of the chat SDK's session, and a failed connection. */
interface ResponseListener : ConversationCallbackListener {
    fun onFailure(error: ErrorResponse)
}
