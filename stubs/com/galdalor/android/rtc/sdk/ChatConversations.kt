// Stand-in for the live chat's conversation service (the chat SDK and the agents' desk behind it), which is outside
// code: its conversations are kept in memory. The app's side creates a conversation, gets a user's access token,
// starts a session on the conversation with a listener and sends messages, each kept in the conversation and
// acknowledged to the session. The agents' side (an agent takes the conversation, writes, ends it) comes from the
// host that drives the app, such as a test. The two use cases below are what the app's journey slots `rtc`
// (PaymentEventHandler) and `rtcConversationSdk` (RealTimeChatRepository) take over it.
package com.galdalor.android.rtc.sdk

import com.galdalor.android.identity.ApiResult
import com.galdalor.android.identity.ChatAccessToken
import com.galdalor.android.identity.ChatAvailability
import com.galdalor.android.identity.ChatQueueParams
import com.galdalor.android.identity.ConversationCallbackListener
import com.galdalor.android.identity.ConversationId
import com.galdalor.android.identity.ConversationParticipants
import com.galdalor.android.identity.ConversationStatusUpdate
import com.galdalor.android.identity.CreateConversationRequest
import com.galdalor.android.identity.AccessTokenParameters
import com.galdalor.android.identity.MessagePagingRequest
import com.galdalor.android.identity.PaymentEventHandler
import com.galdalor.android.identity.RealTimeChatRepository
import com.galdalor.android.retail.journey.rtc.models.ConversationStatus
import com.galdalor.android.retail.journey.rtc.models.ConversationStatus.Companion.Status
import com.galdalor.android.retail.journey.rtc.models.Message
import com.galdalor.android.retail.journey.rtc.models.Message.Companion.MessageStatus
import com.galdalor.android.retail.journey.rtc.models.MessageAttributes
import com.galdalor.android.utils.net.response.Response
import java.time.OffsetDateTime
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object ChatConversations {

    class Conversation(val id: String) {
        internal val messages = CopyOnWriteArrayList<Message>()
        @Volatile internal var agent: String? = null
        @Volatile internal var listener: ConversationCallbackListener? = null
        /** The ids of the agent's messages that the user's app marked read. */
        internal val read = CopyOnWriteArrayList<String>()
        @Volatile var ended = false
            internal set
    }

    private val conversations = ConcurrentHashMap<String, Conversation>()
    /** access token → user */
    private val users = ConcurrentHashMap<String, String>()
    /** Agents at the desk; with none, no chat is available. */
    @Volatile var agentsOnline = 1

    fun reset() {
        conversations.clear()
        users.clear()
        agentsOnline = 1
    }

    fun conversationIds(): List<String> = conversations.keys().toList()

    /** The texts kept in a conversation, in the order they came. */
    fun texts(conversationId: String): List<String> = conversations[conversationId]?.messages?.map { it.body.orEmpty() }.orEmpty()

    internal fun create(): Conversation = Conversation(UUID.randomUUID().toString()).also { conversations[it.id] = it }

    internal fun conversation(id: String): Conversation? = conversations[id]

    internal fun tokenOf(userId: String?): String {
        val user = userId ?: UUID.randomUUID().toString()
        return users.entries.firstOrNull { it.value == user }?.key ?: UUID.randomUUID().toString().also { users[it] = user }
    }

    internal fun userOf(token: String): String? = users[token]

    /** Keeps the user's message in the conversation; what is kept is acknowledged to the session. */
    internal fun send(conversation: Conversation, user: String, message: Message): Message {
        val kept = Message.MessageBuilder().apply {
            messageId = UUID.randomUUID().toString()
            body = message.body
            authorId = user
            dateCreated = OffsetDateTime.now()
            messageStatus = MessageStatus.SENT
            messageAttributes = message.messageAttributes
            tempId = message.tempId
            additions = mapOf("conversationId" to conversation.id)
        }.build()
        conversation.messages.add(kept)
        conversation.listener?.onMessageSendAck(kept)
        return kept
    }

    /** The texts of the agent's messages that the user's app marked read. */
    fun readByUser(conversationId: String): List<String> =
        conversations[conversationId]?.let { c -> c.messages.filter { it.messageId in c.read }.map { it.body.orEmpty() } }.orEmpty()

    /** The agent starts typing; the session is told. */
    fun agentTypes(conversationId: String) {
        val conversation = conversations.getValue(conversationId)
        conversation.listener?.onAgentTyping(conversation.agent.orEmpty())
    }

    /** The agent stops typing; the session is told. */
    fun agentStopsTyping(conversationId: String) {
        val conversation = conversations.getValue(conversationId)
        conversation.listener?.onAgentStoppedTyping(conversation.agent.orEmpty())
    }

    /** An agent takes the conversation. */
    fun agentJoins(conversationId: String, agent: String) {
        val conversation = conversations.getValue(conversationId)
        conversation.agent = agent
        conversation.listener?.onAgentConnected(agent)
    }

    /** An agent writes in the conversation; the session receives it. */
    fun agentWrites(conversationId: String, text: String) {
        val conversation = conversations.getValue(conversationId)
        val message = Message.MessageBuilder().apply {
            messageId = UUID.randomUUID().toString()
            body = text
            authorId = "agent:" + conversation.agent
            authorPreferredName = conversation.agent
            dateCreated = OffsetDateTime.now()
            messageStatus = MessageStatus.RECEIVED
            messageAttributes = MessageAttributes.MessageAttributesBuilder().apply { type = MessageAttributes.Companion.Type.MESSAGE }.build()
            additions = mapOf("conversationId" to conversation.id)
        }.build()
        conversation.messages.add(message)
        conversation.listener?.onMessageReceived(message)
    }

    /** The agent ends the conversation. */
    fun agentEnds(conversationId: String) {
        val conversation = conversations.getValue(conversationId)
        conversation.ended = true
        conversation.listener?.onChatEnded()
    }

    internal fun refused(message: String) = ApiResult.Error(Response(400, message))
}

/** The conversation use case over the stand-in service: conversations, their participants and statuses, users' tokens. */
fun conversationUseCase(): PaymentEventHandler = ConversationUseCase()

internal class ConversationUseCase : PaymentEventHandler {
    private val service = ChatConversations

    override suspend fun createJourney(): ApiResult<ConversationId> =
        if (service.agentsOnline > 0) ApiResult.Success(ConversationId.Builder().apply { id = service.create().id }.build())
        else service.refused("No agent available")

    override suspend fun closeConversation(conversationId: String): ApiResult<ConversationStatus> {
        val conversation = service.conversation(conversationId) ?: return service.refused("No conversation $conversationId")
        conversation.ended = true
        return ApiResult.Success(ConversationStatus(conversationId, Status.Ended))
    }

    override suspend fun getConversationStateRTC(conversationId: String): ApiResult<ConversationStatus> {
        val conversation = service.conversation(conversationId) ?: return service.refused("No conversation $conversationId")
        return ApiResult.Success(ConversationStatus(conversationId, if (conversation.ended) Status.Ended else Status.Assigned))
    }

    override suspend fun checkAvailability(): ApiResult<ChatAvailability> = ApiResult.Success(ChatAvailability(service.agentsOnline > 0))

    override suspend fun getContactById(conversationId: String): ApiResult<ConversationParticipants> {
        val conversation = service.conversation(conversationId) ?: return service.refused("No conversation $conversationId")
        return ApiResult.Success(ConversationParticipants(listOfNotNull(conversation.agent).map { ConversationParticipants.Participant(it) }))
    }

    override suspend fun getTokenByUser(userId: String?): ApiResult<ChatAccessToken> = ApiResult.Success(ChatAccessToken(service.tokenOf(userId)))

    override fun markMessageAsRead(conversationId: String?, message: Message) {
        val conversation = conversationId?.let { service.conversation(it) } ?: return
        message.messageId?.let { if (it !in conversation.read) conversation.read.add(it) }
    }

    override suspend fun markAllMessagesAsRead(conversationId: String): ApiResult<Unit> = ApiResult.Success(Unit)

    // the older version's calls, which no built class makes
    override suspend fun handleAccount(chatQueueParams: ChatQueueParams): Any? = service.refused("Not offered")
    override suspend fun handleContact(createConversationRequest: CreateConversationRequest): Any? = createJourney()
    override suspend fun handleRequest(accessTokenParameters: AccessTokenParameters): Any? = getTokenByUser(null)
    override suspend fun handleTransfer(conversationStatusUpdate: ConversationStatusUpdate): Any? = closeConversation(conversationStatusUpdate.conversationId)
    override suspend fun handleRefresh(): Any? = service.refused("Not offered")
}

/** The chat SDK's use case over the stand-in service: a session on a conversation, its messages. */
class ConversationSdkUseCase : RealTimeChatRepository {
    private val service = ChatConversations

    override suspend fun connect(): Any = ApiResult.Success(Unit)

    override suspend fun getAccessToken(): ApiResult<String> = ApiResult.Success(service.tokenOf(null))

    override suspend fun loadAccessToken(token: String, conversationId: String): ApiResult<String> =
        if (service.userOf(token) != null && service.conversation(conversationId) != null) ApiResult.Success(token)
        else service.refused("Unknown token or conversation")

    override fun startConversation(conversationId: String, accessToken: String, listener: ConversationCallbackListener) {
        val conversation = service.conversation(conversationId) ?: return
        conversation.listener = listener
        conversation.agent?.let { listener.onAgentConnected(it) }
    }

    override fun stopConversation(listener: ConversationCallbackListener, accessToken: String, conversationId: String, state: String) {
        val conversation = service.conversation(conversationId) ?: return
        if (conversation.listener === listener) conversation.listener = null
    }

    override suspend fun getPreviousMessages(conversationId: String, request: MessagePagingRequest): ApiResult<List<Message>> {
        val conversation = service.conversation(conversationId) ?: return service.refused("No conversation $conversationId")
        val all = conversation.messages.toList()
        return ApiResult.Success(if (request.sortOrder == "DESC") all.asReversed() else all)
    }

    override suspend fun sendMessage(conversationId: String, accessToken: String, message: Message): ApiResult<Message> {
        val conversation = service.conversation(conversationId)
        val user = service.userOf(accessToken)
        if (conversation == null || user == null || conversation.ended) {
            val error = service.refused("The message could not be sent")
            conversation?.listener?.onMessageSendFailed(message, com.galdalor.android.identity.ErrorResponse(400, "The message could not be sent"))
            return error
        }
        return ApiResult.Success(service.send(conversation, user, message))
    }

    override suspend fun startTyping(): ApiResult<Unit> = ApiResult.Success(Unit)
}
