/*
 * A fragment that shows the live chat and reacts to the chat session. It gets its ChatViewModel
 * from the journey's scoped store and collects three of its flows while the view lives. The
 * creation flow joins the new conversation. The token flow connects with this screen as listener,
 * or refreshes the session. The close flow ends the chat on screen. Session callbacks post their
 * work to the view's queue, and the work reaches the adapter through the companion's bridges. The
 * message list lives as long as the fragment, so it survives the view being recreated.
 */
package com.galdalor.android.retail.journey.rtc.chat

import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.identity.ChatMessageRunnable
import com.galdalor.android.identity.ChatViewModel
import com.galdalor.android.identity.ConversationMessageState
import com.galdalor.android.identity.ErrorResponse
import com.galdalor.android.identity.LiveChatClickListener
import com.galdalor.android.identity.LiveChatMessageInitializer
import com.galdalor.android.identity.MessageBuilderKt
import com.galdalor.android.identity.LiveChatScreenConfiguration
import com.galdalor.android.identity.RtcConfiguration
import com.galdalor.android.identity.RtcMessageAdapter
import com.galdalor.android.identity.RtcScope
import com.galdalor.android.identity.RtcScopedViewModelStore
import com.galdalor.android.identity.ScopedViewModel
import com.galdalor.android.identity.TokenLoadState
import com.galdalor.android.retail.journey.rtc.R
import com.galdalor.android.retail.journey.rtc.models.Message
import com.galdalor.android.retail.journey.rtc.models.Message.Companion.MessageStatus
import com.galdalor.android.retail.journey.rtc.models.MessageAttributes
import com.galdalor.android.retail.journey.rtc.models.MessageAttributes.Companion.Type
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.scope.Scope
import org.koin.dsl.module
import java.time.OffsetDateTime
import java.util.UUID

/**
 * The live chat with the bank's agents: the conversation's messages, the field to write one and its send button.
 * The first message sent creates the conversation (the view model queues it meanwhile); once joined, the chat
 * SDK's session reports here what is acknowledged, received and ended.
 */
class LiveChatScreen : Fragment(R.layout.rtc_live_chat_screen), ResponseListener {

    /**
     * Koin injects the configuration on first read, with no locking (LazyThreadSafetyMode.NONE).
     */
    private val journeyConfiguration: RtcConfiguration by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * Set first thing in onViewCreated. Reading it earlier, for example from a callback that
     * arrives before the view exists, throws UninitializedPropertyAccessException.
     */
    private lateinit var liveChatScreenConfiguration: LiveChatScreenConfiguration

    /** The journey's view model, kept by the RTCJourney that holds this screen. */
    val viewModel: ChatViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The store comes first, so the view model is kept with the journey rather than with this
        // fragment.
        val store = RtcScopedViewModelStore(this).invoke()
        // The RtcJourneyScope view model holds the Koin scope whose module (below) defines
        // ChatViewModel.
        val scope = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory()).get(RtcJourneyScope::class.java).scope
        // ViewModelProvider returns a ChatViewModel already in the store, so this factory runs
        // only the first time and resolves the instance from that scope.
        ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = scope.get<ChatViewModel>() as T
        }).get(ChatViewModel::class.java)
    }

    /**
     * The same list the adapter shows and changes. It is a fragment field, so messages outlive the
     * view.
     */
    private val messages = mutableListOf<Message>()
    /** The conversation's rows (sent, sending, failed with retry, received, an agent typing, events) over [messages]. */
    private val messagesAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // her messages are told by the session's author id once the app sets one (ChatViewModel.updateUserId); until
        // then only her messages being sent carry her alias (an author-less message, such as the greeting, is not hers)
        RtcMessageAdapter(journeyConfiguration, messages, viewModel.userId.orEmpty()) { message, position -> onRetryClick(message, position) }
    }
    /**
     * Null until the view is created. Every use is null-safe.
     */
    private var loadingProgressBar: ProgressBar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        liveChatScreenConfiguration = journeyConfiguration.liveChatScreenConfiguration
        val configuration = liveChatScreenConfiguration
        // The !! fails fast if the layout lacks the toolbar.
        view.findViewById<Toolbar>(R.id.rtc_toolbar)!!.apply {
            title = configuration.title.resolve(view.context)
            navigationIcon = configuration.navigationIcon.loadDrawable(view.context)
            navigationContentDescription = configuration.navigationIconContentDescription.resolve(view.context)
            setNavigationOnClickListener(LiveChatClickListener(this@LiveChatScreen, 1))
            // The end-chat item is added in code, with its tooltip text as title, and its clicks
            // go to onMenuItemClick.
            menu.add(0, R.id.rtc_menu_end_chat, 0, configuration.endChatMenuItemTooltipText.resolve(view.context))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setOnMenuItemClickListener { onMenuItemClick(it) }
        }
        loadingProgressBar = view.findViewById(R.id.rtc_loading)
        view.findViewById<EditText>(R.id.rtc_message_input)!!.hint = configuration.chatMessageHint.resolve(view.context)
        view.findViewById<View>(R.id.rtc_send)!!.setOnClickListener(LiveChatClickListener(this, 2))
        view.findViewById<RecyclerView>(R.id.rtc_messages)!!.apply {
            // Rows fill from the bottom, so a short chat sits next to the input.
            layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
            adapter = messagesAdapter
        }
        // The greeting is added only when the list is empty. After the view is recreated the kept
        // messages already hold it, so it isn't added twice.
        if (messages.isEmpty()) {
            addMessage(MessageBuilderKt.buildMessage(LiveChatMessageInitializer(this)))
        }
        // Each collector runs in the view's lifecycle scope. It stops when the view is destroyed
        // and starts again in the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            // A conversation id joins that conversation. Loading shows the spinner, Error shows
            // the creation failure, and any other state hides the spinner.
            viewModel.createConversationFlow.collect { state ->
                when (state) {
                    is ConversationMessageState -> viewModel.joinConversation(state.conversationId.id)
                    ChatViewModel.State2.Loading -> loadingProgressBar?.visibility = View.VISIBLE
                    ChatViewModel.State2.Error -> showCreationFailed()
                    else -> loadingProgressBar?.visibility = View.GONE
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only a TokenLoadState acts. Other values of this flow are ignored here.
            viewModel.messagesFlow.collect { state ->
                if (state is TokenLoadState) {
                    loadingProgressBar?.visibility = View.GONE
                    // When the status is Disconnected or Connected, a new connection is made: the
                    // status is set to Disconnected, connect gets the token and this screen as
                    // listener, then the queued messages are flushed. When it is Connecting or
                    // Closed, only the session's token is refreshed.
                    if (viewModel.status != ChatViewModel.ChatStatus.Connecting && viewModel.status != ChatViewModel.ChatStatus.Closed) {
                        viewModel.status = ChatViewModel.ChatStatus.Disconnected
                        viewModel.connect(state.token, this@LiveChatScreen)
                        viewModel.flushWaitingMessages()
                    } else {
                        viewModel.refreshSession(state.token)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.closeConversationFlow.collect { state ->
                // the conversation closed (its end asked here, or the agent's): no more messages to it
                if (state == ChatViewModel.State2.Success && viewModel.status != ChatViewModel.ChatStatus.Closed) {
                    // The status is set to Closed first. A later Success then skips this block,
                    // and retries stop in onRetryClick.
                    viewModel.status = ChatViewModel.ChatStatus.Closed
                    // Sending is turned off for good. Nothing here turns it back on.
                    view.findViewById<View>(R.id.rtc_send)!!.isEnabled = false
                    addMessage(message(liveChatScreenConfiguration.conversationEndedMessage.resolve(view.context).toString(), Type.CONVERSATION_ENDED, UUID.randomUUID().toString()))
                }
            }
        }
    }

    /**
     * Builds the rows this screen makes. Only a message with a status, which is the user's own,
     * gets the user id as author. Notices get no author and no status. tempId lets the session's
     * answers be matched back to the row.
     */
    private fun message(body: String, type: Type, tempId: String, status: MessageStatus? = null) = Message.MessageBuilder().apply {
        this.body = body
        this.tempId = tempId
        this.authorId = if (status == null) null else viewModel.userId
        this.messageStatus = status
        dateCreated = OffsetDateTime.now()
        messageAttributes = MessageAttributes.MessageAttributesBuilder().apply { this.type = type }.build()
    }.build()

    private fun addMessage(message: Message) = messagesAdapter.addMessage(message)

    /** A failed message's retry: it moves to the end as sending and goes to the conversation again. */
    private fun onRetryClick(message: Message, position: Int) {
        // A closed conversation takes no retries, and the row stays failed.
        if (viewModel.status == ChatViewModel.ChatStatus.Closed) return
        // The adapter moves the row and marks it as sending before it is sent again.
        messagesAdapter.resendMessage(position)
        viewModel.sendMessage(message)
    }

    private fun onSendClick() {
        // Nothing is sent once the view is gone.
        val input = view?.findViewById<EditText>(R.id.rtc_message_input) ?: return
        val text = input.text.toString().trim()
        // Blank input such as "   " trims to "" and sends nothing. The field is left as it was.
        if (text.isEmpty()) return
        input.text.clear()
        // The status SENDING makes message() set the user's id as author.
        val message = message(text, Type.MESSAGE, UUID.randomUUID().toString(), MessageStatus.SENDING)
        addMessage(message)
        viewModel.sendMessage(message)
    }

    /** An answer of the session about a message of this screen (matched by its temporary id). */
    private fun updateMessage(message: Message) = messagesAdapter.updateMessage(message)

    private fun onMenuItemClick(item: MenuItem): Boolean {
        // False lets other menu items take their default handling.
        if (item.itemId != R.id.rtc_menu_end_chat) return false
        onEndChatRequested()
        return true
    }

    private fun onEndChatRequested() {
        val configuration = liveChatScreenConfiguration
        val context = requireContext()
        // No conversation has been created yet, so there is nothing to close: the screen is popped
        // without asking.
        if (!viewModel.hasConversationId()) {
            requireActivity().supportFragmentManager.popBackStack()
            return
        }
        // Confirming asks the view model to close the conversation. Its result comes back on
        // closeConversationFlow, which disables sending and adds the ended notice.
        AlertDialog.Builder(context)
            .setTitle(configuration.endChatAlertTitle.resolve(context))
            .setMessage(configuration.endChatEndConversationMessage.resolve(context))
            .setPositiveButton(configuration.endChatAlertConfirmText.resolve(context)) { _, _ -> viewModel.closeConversation() }
            .setNegativeButton(configuration.endChatAlertCancelText.resolve(context)) { dialog, which -> onEndChatCancelledBridge(dialog, which) }
            .show()
    }

    /**
     * Hides the spinner and shows the failure title and message, one line each, in the state text
     * view.
     */
    private fun showCreationFailed() {
        loadingProgressBar?.visibility = View.GONE
        val context = requireContext()
        view?.findViewById<TextView>(R.id.rtc_state)?.apply {
            text = "${liveChatScreenConfiguration.conversationCreationFailedTitle.resolve(context)}\n" +
                liveChatScreenConfiguration.conversationCreationFailedMessage.resolve(context)
            visibility = View.VISIBLE
        }
    }

    /**
     * View.post runs the update on the main thread. With no view the update is dropped.
     */
    private fun post(message: Message, kind: Int) {
        view?.post(ChatMessageRunnable(this, message, kind))
    }

    private fun postNotice(text: (LiveChatScreenConfiguration) -> CharSequence, type: Type) {
        // The view is checked again when the runnable runs, because it may have been destroyed
        // after posting.
        view?.post {
            if (view != null) addMessage(message(text(liveChatScreenConfiguration).toString(), type, UUID.randomUUID().toString()))
        }
    }

    /**
     * Read and send acknowledgements both post the message with kind 0.
     */
    override fun onMessageReadAck(message: Message) = post(message, 0)
    override fun onMessageSendAck(message: Message) = post(message, 0)
    /**
     * The status is set to FAILED before posting, so the row is updated as failed and offers
     * retry.
     */
    override fun onMessageSendFailed(message: Message, error: ErrorResponse) {
        message.messageStatus = MessageStatus.FAILED
        post(message, 0)
    }
    /**
     * Received messages are posted with kind 1.
     */
    override fun onMessageReceived(message: Message) = post(message, 1)
    /**
     * The status set here is what the token check in onViewCreated reads.
     */
    override fun onAgentConnected(agent: String) {
        viewModel.status = ChatViewModel.ChatStatus.Connected
        postNotice({ it.conversationAcceptedMessage.resolve(requireContext()) }, Type.CONVERSATION_ACCEPTED)
    }
    /**
     * Typing changes go to the adapter on the main thread, once the view is still there.
     */
    override fun onAgentTyping(agent: String) {
        view?.post { if (view != null) messagesAdapter.addTypingMessage(agent) }
    }
    override fun onAgentStoppedTyping(agent: String) {
        view?.post { if (view != null) messagesAdapter.removeTypingMessage() }
    }
    /**
     * These three status changes steer the next token's choice between a new connect and
     * refreshSession.
     */
    override fun onAgentReconnected(agent: String) {
        viewModel.status = ChatViewModel.ChatStatus.Connected
    }
    override fun onReconnectingToAgent(agent: String) {
        viewModel.status = ChatViewModel.ChatStatus.Connecting
    }
    override fun onAgentDisconnected(agent: String) {
        viewModel.status = ChatViewModel.ChatStatus.Disconnected
    }
    override fun onChatEnded() = Unit
    override fun onError(error: ErrorResponse) = Unit
    /**
     * A failed connection shows the same failure as a failed conversation creation, posted to the
     * main thread.
     */
    override fun onFailure(error: ErrorResponse) {
        view?.post { if (view != null) showCreationFailed() }
    }

    /**
     * Static entry points for the click listener and message runnable classes, which are built
     * with this screen. The ones that touch rows check first that the view still exists.
     */
    companion object {
        @JvmStatic
        fun getLiveChatScreenConfiguration(screen: LiveChatScreen): LiveChatScreenConfiguration = screen.liveChatScreenConfiguration

        @JvmStatic
        fun updateMessageBridge(screen: LiveChatScreen, message: Message) {
            if (screen.view != null) screen.updateMessage(message)
        }

        @JvmStatic
        fun onNewMessageBridge(screen: LiveChatScreen, message: Message) {
            if (screen.view != null) screen.addMessage(message)
        }

        @JvmStatic
        fun onEndChatRequestedBridge(screen: LiveChatScreen, view: View) = screen.onEndChatRequested()

        @JvmStatic
        fun onNavigateUpClickBridge(screen: LiveChatScreen, view: View) {
            // When the nav graph can't go up, the press goes to the activity's back dispatcher.
            if (!screen.findNavController().navigateUp()) screen.requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        @JvmStatic
        fun onSendClickBridge(screen: LiveChatScreen, view: View) = screen.onSendClick()

        /**
         * Cancelling only dismisses the dialog, and the conversation stays open.
         */
        @JvmStatic
        fun onEndChatCancelledBridge(dialog: DialogInterface, which: Int) = dialog.dismiss()
    }
}

/** The live chat journey's scope (RtcScope of the universal module, where the app's two chat use cases stand), kept by the RTCJourney: its view model. */
class RtcJourneyScope : ScopedViewModel(RtcScope::class, module {
    /**
     * Inside the RtcScope scope, a new ChatViewModel is made on each request from two scope
     * dependencies. override = true lets this definition replace an earlier one for the same type.
     */
    scope<RtcScope> {
        factory(override = true) { ChatViewModel(get(), get()) }
    }
})
