package com.galdalor.android.identity

import com.galdalor.android.retail.journey.rtc.models.ConversationStatus
import com.galdalor.android.retail.journey.rtc.models.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import com.galdalor.android.retail.journey.rtc.chat.FlagState
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The state of the chat SDK's session that [ChatViewModel.connect] hands on to its listener. */
interface ConversationCallbackListener {
    fun onMessageReadAck(message: Message)
    fun onAgentConnected(agent: String)
    fun onAgentTyping(agent: String)
    fun onAgentStoppedTyping(agent: String)
    fun onAgentReconnected(agent: String)
    fun onReconnectingToAgent(agent: String)
    fun onAgentDisconnected(agent: String)
    fun onMessageSendAck(message: Message)
    fun onMessageSendFailed(message: Message, error: ErrorResponse)
    fun onMessageReceived(message: Message)
    fun onChatEnded()
    fun onError(error: ErrorResponse)
}

/** A failure the chat SDK reports. */
data class ErrorResponse(val code: Int, val message: String)

/** A page of a conversation's earlier messages. */
data class MessagePagingRequest(val sortOrder: String, val pageNumber: Int)

/** Whether an agent can take a chat now. */
data class ChatAvailability(val dataAvailable: Boolean)

/** A conversation's participants (the agents that took it). */
data class ConversationParticipants(val participants: List<Participant>) {
    data class Participant(val firstName: String?)
}

/** The chat SDK's access token for a user. */
data class ChatAccessToken(val accessToken: String?)

/** The conversation state that stops a session whose chat ended. */
const val CONVERSATION_STATE_CHAT_ENDED = "CHAT_ENDED"

/** A created conversation, as the chat's create state holds it. */
class ConversationMessageState(val conversationId: ConversationId)

/** A conversation's status, as the chat's active conversation state holds it. */
class ConversationStatusState(val status: ConversationStatus)

/** The access token of a joined conversation, as the chat's messages state holds it. */
class TokenLoadState(val token: String)

/** The conversation a message belongs to, where its sender put it. */
val Message.conversationId: String?
    get() = additions?.get("conversationId")

fun ChatViewModel.State2.stateOf(): FlagState = FlagState(this)

fun launch(scope: CoroutineScope, context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    scope.launch(context, block = block)

/** Hands a call's answer to [onSuccess], or its failure response to [onFailure]. */
inline fun <T : Any> ApiResult<T>.doOnResult(onSuccess: (T) -> Unit, onFailure: (ApiResult.Error) -> Unit) {
    when (this) {
        is ApiResult.Success -> onSuccess(data)
        is ApiResult.Error -> onFailure(this)
    }
}

@JvmName("conversationAsState")
fun ApiResult<ConversationId>.asState(state: FlagState) {
    state.value = if (this is ApiResult.Success) ConversationMessageState(data) else ChatViewModel.State2.Error
}

@JvmName("statusAsState")
fun ApiResult<ConversationStatus>.asState(state: FlagState) {
    state.value = if (this is ApiResult.Success) ConversationStatusState(data) else ChatViewModel.State2.Error
}
