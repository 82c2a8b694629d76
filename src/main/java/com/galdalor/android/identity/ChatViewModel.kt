/*
 * Runs a real-time chat session: it creates, loads, joins, connects to, sends into and closes
 * conversations through two injected use cases, and reports each operation through its own state
 * holder exposed as a FlagState. Work runs in coroutines on viewModelScope, most of them on
 * backgroundDispatcher. The order of calls matters, because conversationId and accessToken are
 * lateinit. conversationId is set only when joinConversation gets a token. Methods that read it
 * before then throw UninitializedPropertyAccessException. Messages sent while isConnected is false
 * wait in a FIFO queue, and flushWaitingMessages passes them back through sendMessage.
 */
package com.galdalor.android.identity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.retail.journey.rtc.chat.DataState
import com.galdalor.android.retail.journey.rtc.chat.FlagState
import com.galdalor.android.retail.journey.rtc.chat.ResponseListener
import com.galdalor.android.retail.journey.rtc.models.Message
import java.util.LinkedList
import java.util.Queue
import kotlinx.coroutines.CoroutineDispatcher

/**
 * backgroundDispatcher can be swapped by passing another dispatcher; joinConversation and connect
 * launch without it.
 */
class ChatViewModel(
    private val conversationUseCase: PaymentEventHandler,
    private val conversationSDKUseCase: RealTimeChatRepository,
    private val backgroundDispatcher: CoroutineDispatcher = GlobalCoroutines.getIoScope()
) : ViewModel() {

    /**
     * Every holder starts at Idle and is exposed only as FlagState through the getters below.
     */
    private val messagesState = State2.Idle.stateOf()
    private val createConversationState = State2.Idle.stateOf()
    private val closeConversationState = State2.Idle.stateOf()
    private val activeConversationState = State2.Idle.stateOf()
    private val agentAvailabilityState = State2.Idle.stateOf()
    /**
     * Filled by sendMessage while disconnected and drained in FIFO order by flushWaitingMessages.
     */
    private val waitingMessagesQueue: Queue<Message> = LinkedList()

    /**
     * Set by a successful loadMessages, a token from joinConversation, or refreshSession; reading
     * it earlier throws.
     */
    lateinit var accessToken: String
        private set
    lateinit var conversationId: String
        private set
    var userId: String? = null
        private set
    var agentName: String? = null
    /**
     * Gates sendMessage; joinConversation and retryConnection set it to true, and nothing in this
     * class sets it back to false.
     */
    var isConnected: Boolean = false

    /**
     * Within this class only restartConversation assigns it, always to Closed.
     */
    var status : ChatStatus = ChatStatus.Connected
        set(status){
            if (field != status){
                field = status
            }
        }

    val messagesFlow: FlagState
        get() = messagesState

    val closeConversationFlow: FlagState
        get() = closeConversationState

    val createConversationFlow: FlagState
        get() = createConversationState

    val agentAvailabilityFlow: FlagState
        get() = agentAvailabilityState

    val activeConversationFlow: FlagState
        get() = activeConversationState

    /**
     * Returns the queue instance itself, so callers see and can change the same messages.
     */
    val waitingMessages
        get() = waitingMessagesQueue

    /**
     * Loading is set synchronously, before the coroutine starts, so a sendMessage right after this
     * queues instead of creating a second conversation.
     */
    fun createConversation() {
        createConversationState.value = State2.Loading
        launch(viewModelScope, backgroundDispatcher) {
            conversationUseCase.createJourney().asState(createConversationState)
        }
    }

    /**
     * Closes the current conversationId and reports through createConversationState. On success it
     * emits Success and then Idle straight away; on failure it stays Loading. status becomes
     * Closed whatever the outcome.
     */
    fun restartConversation() {
        createConversationState.value = State2.Loading
        launch(viewModelScope, backgroundDispatcher) {
            val closeConversation = conversationUseCase.closeConversation(conversationId)
            closeConversation.doOnResult(
                onSuccess = {
                    createConversationState.value = State2.Success
                    createConversationState.value = State2.Idle
                }, onFailure = {}
            )
            status = ChatStatus.Closed
        }
    }

    /**
     * True only when the active conversation state holds a ConversationStatusState whose status has
     * a non-empty conversationId; Idle, Loading or any other value gives false.
     */
    fun hasActiveConversation() =
        ((activeConversationFlow.value as? ConversationStatusState)?.status?.conversationId?.isNotEmpty()) ?: false

    /**
     * activeConversationState receives the result, and hasActiveConversation reads it.
     */
    fun loadConversation(convId: String) {
        activeConversationState.value = State2.Loading
        launch(viewModelScope, backgroundDispatcher) {
            conversationUseCase.getConversationStateRTC(convId).asState(activeConversationState)
        }
    }


    /**
     * Shared by all five state holders; Success and Error are emitted briefly before a reset to
     * Idle.
     */
    sealed class State2 {
        object Loading : State2()
        object Error : State2()
        object Success : State2()
        object Idle : State2()
    }
    /**
     * silent = true skips the Loading emission. The call only fetches and stores accessToken and
     * does not otherwise change messagesState.
     */
    fun loadMessages(silent: Boolean = false) {
        if (!silent) {
            messagesState.value = State2.Loading
        }
        launch(viewModelScope, backgroundDispatcher) {
            conversationSDKUseCase.getAccessToken().doOnResult(
                onSuccess = {
                    accessToken = it
                }, onFailure = {}
            )
        }
    }

    /**
     * Also called from the onChatEnded callback set up in connect; a failure leaves the state at
     * Loading.
     */
    fun closeConversation() {
        closeConversationState.value = State2.Loading
        launch(viewModelScope, backgroundDispatcher) {
            val closeConversation = conversationUseCase.closeConversation(conversationId)
            closeConversation.doOnResult(
                onSuccess = {
                    closeConversationState.value = State2.Success
                    closeConversationState.value = State2.Idle
                }, onFailure = {}
            )
        }
    }

    /**
     * dataAvailable true emits Success and false emits Error, then Idle follows either way, so
     * collectors must react to the brief value. A failed check stays Loading.
     */
    fun checkAgentAvailability() {
        agentAvailabilityState.value = State2.Loading
        launch(viewModelScope, backgroundDispatcher) {
            conversationUseCase.checkAvailability().doOnResult(
                onSuccess = {
                    if (it.dataAvailable) {
                        agentAvailabilityState.value = State2.Success
                    } else {
                        agentAvailabilityState.value = State2.Error
                    }
                    agentAvailabilityState.value = State2.Idle
                }, onFailure = {}
            )
        }
    }


    /**
     * Runs without backgroundDispatcher. The contact result is inspected twice: first to take the
     * first participant's firstName as agentName, then to request a token.
     */
    fun joinConversation(conversationId: String) {
        launch(viewModelScope) {
            val agentById = conversationUseCase.getContactById(conversationId)
            agentById.doOnResult(onSuccess = {
                if (it.participants.isNotEmpty()) {
                    agentName = it.participants.first().firstName
                }
            }, onFailure = {
                //error getting contact
            })
            // An empty userId is sent as null: "" gives null, "u1" gives "u1". On a token, a null
            // accessToken is stored as "". conversationId is set through this@ChatViewModel
            // because the parameter shadows it, and TokenLoadState goes into messagesState.
            agentById.doOnResult(onSuccess = {
                val id = if (userId.isNullOrEmpty()) {
                    null
                } else {
                    userId
                }
                // Get token with proper userId if it is first time
                val tokenByUser = conversationUseCase.getTokenByUser(id)
                tokenByUser.doOnResult(onSuccess = {
                    isConnected = true
                    accessToken = it.accessToken ?: ""
                    this@ChatViewModel.conversationId = conversationId
                    messagesState.value = TokenLoadState(accessToken)

                }, onFailure = {
                    //error getting token
                })
            }, onFailure = {
                //error getting contact
            })
        }
    }

    /**
     * Needs conversationId from joinConversation. startConversation receives the stored
     * accessToken, not the token argument, and every callback is forwarded to listener.
     */
    fun connect(token: String, listener: ResponseListener) {
        launch(viewModelScope) {
            val loadAccessToken =
                conversationSDKUseCase.loadAccessToken(token, conversationId)

            // If the token load fails, listener.onFailure gets an ErrorResponse with code 500.
            loadAccessToken.doOnResult(
                onSuccess = {
                    conversationSDKUseCase.startConversation(
                        conversationId,
                        accessToken,
                        listener = object : ConversationCallbackListener {
                            override fun onMessageReadAck(message: Message) {
                                listener.onMessageReadAck(message)
                            }

                            override fun onAgentConnected(agent: String) {
                                listener.onAgentConnected(agent)
                            }

                            override fun onAgentTyping(agent: String) {
                                listener.onAgentTyping(agent)
                            }

                            override fun onAgentStoppedTyping(agent: String) {
                                listener.onAgentStoppedTyping(agent)
                            }

                            override fun onAgentReconnected(agent: String) {
                                listener.onAgentReconnected(agent)
                            }

                            override fun onReconnectingToAgent(agent: String) {
                                listener.onReconnectingToAgent(agent)
                            }

                            override fun onAgentDisconnected(agent: String) {
                                listener.onAgentDisconnected(agent)
                            }

                            override fun onMessageSendAck(message: Message) {
                                listener.onMessageSendAck(message)
                            }

                            override fun onMessageSendFailed(message: Message, error: ErrorResponse) {
                                listener.onMessageSendFailed(message, error)
                            }

                            // The message is marked as read before the listener sees it.
                            override fun onMessageReceived(message: Message) {
                                conversationUseCase.markMessageAsRead(message.conversationId, message)
                                listener.onMessageReceived(message)
                            }

                            // The listener hears first, then closeConversation updates
                            // closeConversationState, then the session is stopped with this
                            // callback object and CONVERSATION_STATE_CHAT_ENDED.
                            override fun onChatEnded() {
                                listener.onChatEnded()
                                closeConversation()
                                conversationSDKUseCase.stopConversation(
                                    this,
                                    accessToken,
                                    conversationId,
                                    CONVERSATION_STATE_CHAT_ENDED
                                )
                            }

                            override fun onError(error: ErrorResponse) {
                                listener.onError(error)
                            }
                        })
                }, onFailure = {
                    // get access fails
                    listener.onFailure(
                        ErrorResponse(
                            code = 500,
                            message = "failed to submit request"
                        )
                    )
                }
            )
        }
    }

    /**
     * Requests previous messages sorted DESC with pageNumber 10. The only effect of success is
     * isConnected = true; the messages are not kept.
     */
    fun retryConnection() {
        launch(viewModelScope, backgroundDispatcher) {
            val messages = conversationSDKUseCase.getPreviousMessages(
                conversationId,
                MessagePagingRequest(sortOrder = "DESC", pageNumber = 10)
            )
            messages.doOnResult(
                onSuccess = {
                    isConnected = true
                }, onFailure = {
                    //error retrieving messages
                }
            )
        }
    }

    /**
     * Marks every message in the current conversation as read.
     */
    fun refreshAgentStatus() {
        launch(viewModelScope, backgroundDispatcher) {
            conversationUseCase.markAllMessagesAsRead(conversationId)
        }
    }

    /**
     * Resets all five holders to Idle synchronously; the waiting queue is left as it is.
     */
    fun resetStates() {
        messagesState.value = State2.Idle
        agentAvailabilityState.value = State2.Idle
        activeConversationState.value = State2.Idle
        createConversationState.value = State2.Idle
        closeConversationState.value = State2.Idle
    }

    /**
     * Example while disconnected: the first message calls createConversation, which sets Loading
     * at once, and is queued; a second message sees Loading and is only queued.
     */
    fun sendMessage(message: Message) {
        if (isConnected) {
            launch(viewModelScope, backgroundDispatcher) {
                val sendMessage =
                    conversationSDKUseCase.sendMessage(conversationId, accessToken, message)
                sendMessage.doOnResult(onSuccess = {
                }, onFailure = { }
                )
            }
        } else {
            if (createConversationFlow.value == State2.Loading) {
                //the conversation is still being created, so we store the message into a waiting messages queue for later processing.
                waitingMessagesQueue.add(message)
            } else {
                createConversation()
                waitingMessagesQueue.add(message)
            }
        }
    }

    /**
     * Each message is removed before it is passed to sendMessage. With isConnected true, each is
     * sent in FIFO order rather than queued again.
     */
    fun flushWaitingMessages() {
        while (waitingMessagesQueue.isNotEmpty()){
            sendMessage(waitingMessagesQueue.remove())
        }
    }

    /**
     * Calls startTyping and ignores its outcome.
     */
    fun endConversation(){
        launch(viewModelScope, backgroundDispatcher) {
            val startTyping = conversationSDKUseCase.startTyping()
            startTyping.doOnResult(onSuccess = {
            }, onFailure = { }
            )
        }
    }

    /**
     * The assignment happens inside the coroutine, so accessToken may not yet be updated when this
     * returns.
     */
    fun refreshSession(token: String) {
        launch(viewModelScope, backgroundDispatcher) {
            accessToken = token
        }
    }

    /**
     * joinConversation reads this when requesting a token.
     */
    fun updateUserId(userId: String) {
        this.userId = userId
    }

    /**
     * Checking isInitialized first avoids the exception a lateinit read would throw.
     */
    fun hasConversationId() = ::conversationId.isInitialized && conversationId.isNotEmpty()

    sealed interface ChatStatus {
        object Connected : ChatStatus
        object Disconnected : ChatStatus
        object Closed : ChatStatus
        object Connecting : ChatStatus
    }
}
