/*
 * Renders one conversation as a vertical stack of message cards inside a scroll view, plus an
 * optional card for an unsent draft, and switches between a shimmer placeholder, that content, and
 * a state view for empty or error results. onViewCreated binds the views, sets up the toolbar,
 * hides every region through resetViews, then subscribes to the view model's message LiveData and
 * to the scoped store's conversation state, handing each emission to an observer object built
 * around this screen. Those observers reach private views and actions through the companion's
 * static accessors. The draft field is the shared state they set and that updateMenuItems reads to
 * decide which toolbar actions appear.
 */
package com.galdalor.engagementchannels.messages.conversation

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.badge.Badge
import com.galdalor.android.design.icon.IconView
import com.galdalor.android.design.state.StateView
import com.galdalor.android.identity.Attachment
import com.galdalor.android.identity.AttachmentPreviewArgsConfigurator
import com.galdalor.android.identity.AttachmentsAdapter
import com.galdalor.android.identity.BackCallback
import com.galdalor.android.identity.ConversationConfiguration
import com.galdalor.android.identity.ConversationDraft
import com.galdalor.android.identity.ConversationLoadObserver
import com.galdalor.android.identity.Message as ConversationMessage
import com.galdalor.android.identity.Message
import com.galdalor.android.identity.ConversationMessageHandler
import com.galdalor.android.identity.ConversationNavigator
import com.galdalor.android.identity.ConversationRefresher
import com.galdalor.android.identity.ConversationScreenArgs
import com.galdalor.android.identity.ConversationStateHandler
import com.galdalor.android.identity.ConversationStateObserver
import com.galdalor.android.identity.ConversationThread
import com.galdalor.android.identity.ConversationTitleProvider
import com.galdalor.android.identity.DateFormatter.INSTANCE as DateFormatter
import com.galdalor.android.identity.DeleteConfirmation
import com.galdalor.android.identity.DraftAttachmentHandler
import com.galdalor.android.identity.DraftInfoConfigurer
import com.galdalor.android.identity.EmptyStateRefresher
import com.galdalor.android.identity.HtmlTextFormatter.INSTANCE as HtmlTextFormatter
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.MessageComparator
import com.galdalor.android.identity.MessageWebViewClient
import com.galdalor.android.identity.MessagesEventSender
import com.galdalor.android.identity.MessagesViewModel
import com.galdalor.android.identity.ReplyBuilder
import com.galdalor.android.identity.ReplyRouter
import com.galdalor.android.identity.ScopedDependency
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.TextStyler
import com.galdalor.android.identity.ToolbarStyler
import com.galdalor.android.identity.asMutable
import com.galdalor.android.identity.buildAttachmentPreviewArgs
import com.galdalor.android.identity.buildDraftInfo
import com.galdalor.android.identity.buildReplyArgs
import com.galdalor.android.identity.copyConfig
import com.galdalor.android.identity.hideMenuItems
import com.galdalor.android.identity.makeSnackbar
import com.galdalor.android.identity.setTemplate
import com.galdalor.android.identity.toMessageItem
import com.galdalor.android.identity.toMessageItemWithAction
import com.galdalor.android.identity.toNotFoundTemplate
import com.galdalor.engagementchannels.messages.MessagesConfiguration
import com.galdalor.engagementchannels.messages.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

/**
 * The layout id passed to the Fragment constructor lets the default onCreateView inflate it, so
 * all view lookups wait until onViewCreated.
 */
class ConversationScreen : Fragment(R.layout.conversation_screen) {

    /**
     * Koin resolves this on first access; LazyThreadSafetyMode.NONE skips locking, so the first
     * read must happen on the main thread like every other use here.
     */
    private val messagesResources: MessagesConfiguration by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Reading this forces messagesResources to be injected, then caches its
     * conversationConfiguration for dialog texts, toolbar colours, templates and the icon switch.
     */
    private val stateConfig: ConversationConfiguration by lazy { messagesResources.conversationConfiguration }

    /**
     * Supplies the conversationState LiveData watched in onViewCreated and the events LiveData
     * that discardDraft posts to.
     */
    private val conversationStore: ScopedDependency by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Obtained through Koin's viewModel delegate, so the same instance is returned for this
     * fragment across configuration changes.
     */
    private val conversationViewModel: MessagesViewModel by viewModel()

    /**
     * requireArguments throws when no bundle was set, and the !! throws when the parcel is
     * missing, so the screen must be created with createArguments; args.id keys the message,
     * delete and draft requests.
     */
    private val args: ConversationScreenArgs by lazy { requireArguments().getParcelable<ConversationScreenArgs>(EXTRA_KEY)!! }

    /**
     * The ConversationTitleProvider instance serves as the lazy initializer, invoked once on first
     * read; the result becomes the title of every card whose message has isMyMessage set.
     */
    private val unknownSender: CharSequence by lazy(ConversationTitleProvider(this))

    /**
     * parametersOf(this) hands this fragment to the Koin definition; the same pattern is used for
     * the event sender and reply router below.
     */
    private val navigator: ConversationNavigator by inject(mode = LazyThreadSafetyMode.NONE) { parametersOf(this) }

    private val eventSender: MessagesEventSender by inject(mode = LazyThreadSafetyMode.NONE) { parametersOf(this) }

    private val replyRouter: ReplyRouter by inject(mode = LazyThreadSafetyMode.NONE) { parametersOf(this) }

    /**
     * Null until an observer stores the loaded thread through setDraft; while null,
     * updateMenuItems hides both delete and reply.
     */
    private var draft: ConversationThread? = null

    /**
     * All six views are assigned in onViewCreated; touching any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var shimmers: ShimmerFrameLayout
    private lateinit var content: NestedScrollView
    private lateinit var messagesContainer: LinearLayout
    private lateinit var snackbarAnchor: Space
    private lateinit var stateView: StateView

    companion object {

        /**
         * The single key under which createArguments writes and args reads the
         * ConversationScreenArgs parcel.
         */
        const val EXTRA_KEY = "messages_journey_conversation_screen_extra_key"

        @JvmStatic
        fun createArguments(args: ConversationScreenArgs): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_KEY, args)
            return bundle
        }

        // What the screen's Java lambdas (ConversationStateHandler, ConversationStateObserver, ...) read and call.
        @JvmStatic fun peekShimmers(screen: ConversationScreen): ShimmerFrameLayout = screen.shimmers
        @JvmStatic fun peekContent(screen: ConversationScreen): NestedScrollView = screen.content
        @JvmStatic fun peekMessagesContainer(screen: ConversationScreen): LinearLayout = screen.messagesContainer
        @JvmStatic fun peekToolbar(screen: ConversationScreen): Toolbar = screen.toolbar
        @JvmStatic fun getSnackbarAnchor(screen: ConversationScreen): Space = screen.snackbarAnchor
        @JvmStatic fun peekStateConfig(screen: ConversationScreen): ConversationConfiguration = screen.stateConfig
        @JvmStatic fun peekArgs(screen: ConversationScreen): ConversationScreenArgs = screen.args
        @JvmStatic fun peekConversationViewModel(screen: ConversationScreen): MessagesViewModel = screen.conversationViewModel
        @JvmStatic fun peekConversationStore(screen: ConversationScreen): ScopedDependency = screen.conversationStore
        @JvmStatic fun peekDraft(screen: ConversationScreen): ConversationThread? = screen.draft
        @JvmStatic fun setDraft(screen: ConversationScreen, draft: ConversationThread?) { screen.draft = draft }
        /**
         * Unlike the other peek accessors, this one first recomputes delete and reply visibility
         * from the current draft before returning the menu.
         */
        @JvmStatic fun peekMenu(screen: ConversationScreen): Menu = screen.updateMenuItems()
        @JvmStatic fun resetViewsAction(screen: ConversationScreen) = screen.resetViews()
        @JvmStatic fun observeMessagesListener(screen: ConversationScreen) = screen.observeMessages()
        @JvmStatic fun observeDeleteActionAction(screen: ConversationScreen) = screen.observeDeleteAction()
        @JvmStatic fun navigateBackAction(screen: ConversationScreen) = screen.navigateBack()
        @JvmStatic fun sendEventListener(screen: ConversationScreen, attachment: Attachment) = screen.sendEvent(attachment)
        @JvmStatic fun replyAction(screen: ConversationScreen) = screen.replyToConversation()
        @JvmStatic fun scheduleScroll(screen: ConversationScreen, message: View) = screen.scheduleScrollTo(message)
        @JvmStatic fun showHeaderAction(screen: ConversationScreen, view: View, topic: String?, subject: String?) =
            screen.showHeader(view, topic, subject)
        @JvmStatic fun addMessageViewsAction(screen: ConversationScreen, messages: List<Message>, isLast: Boolean) =
            screen.addMessageViews(messages, isLast)
        @JvmStatic fun addDraftViewCallback(screen: ConversationScreen, draft: ConversationDraft) = screen.addDraftView(draft)
        @JvmStatic fun showEmptyStateAction(screen: ConversationScreen) = screen.showEmptyState()
        @JvmStatic fun showLoadErrorStateAction(screen: ConversationScreen) = screen.showLoadErrorState()
        @JvmStatic fun showErrorStateAction(screen: ConversationScreen) = screen.showErrorState()
    }

    /**
     * The back callback is registered with the fragment, not its view, as lifecycle owner, so it
     * is active only while the fragment is started and is removed when the fragment is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(this, BackCallback(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! makes a layout without one of these ids fail at once here rather than at a later
        // use.
        toolbar = view.findViewById(R.id.toolbar)!!
        shimmers = view.findViewById(R.id.shimmers)!!
        content = view.findViewById(R.id.content)!!
        messagesContainer = view.findViewById(R.id.messages_container)!!
        snackbarAnchor = view.findViewById(R.id.messagesJourney_snackbarAnchor)!!
        stateView = view.findViewById(R.id.state_view)!!

        // Order matters: setupToolbar inflates the menu that resetViews then hides items in, and
        // every region is hidden before the first observer can show one.
        setupToolbar()
        resetViews()
        observeMessages()

        // Observing with viewLifecycleOwner drops this observer when the view is destroyed, so a
        // recreated view subscribes afresh instead of stacking observers.
        conversationStore
            .conversationState()
            .observe(viewLifecycleOwner, Observer(ConversationLoadObserver(this)))
    }

    /**
     * Reached only through observeDeleteActionAction; the delete item's action view is passed to
     * the observer along with the screen, and each call registers a new observer for args.id.
     */
    private fun observeDeleteAction() {
        val deleteMenu = toolbar.menu.findItem(R.id.menu_conversation_delete)
        val deleteActionView = deleteMenu.actionView

        conversationViewModel
            .deleteConversation(args.id)
            .observe(viewLifecycleOwner, Observer(ConversationStateObserver(this, deleteActionView)))
    }

    /**
     * Called from onViewCreated and again through observeMessagesListener; each call registers
     * another observer on the LiveData returned for args.id.
     */
    private fun observeMessages() {
        conversationViewModel
            .getMessageAttachments(args.id)
            .observe(viewLifecycleOwner, Observer(ConversationStateHandler(this)))
    }

    private fun navigateBack() {
        navigator.navigate()
    }

    /**
     * Wraps the tapped attachment in preview arguments and hands them to the injected event
     * sender.
     */
    private fun sendEvent(attachment: Attachment) {
        eventSender.send(buildAttachmentPreviewArgs(AttachmentPreviewArgsConfigurator(attachment)))
    }

    /**
     * Shared by the reply menu item, the draft card's edit icon and the replyAction accessor, so
     * all three open the same reply destination.
     */
    private fun replyToConversation() {
        replyRouter.navigate(buildReplyArgs(ReplyBuilder(this)))
    }

    /**
     * Delete shows only when a thread is loaded and isDeletable is true. Reply shows only when the
     * thread is loaded, isReadOnly is false and it holds no draft, e.g. an editable thread with a
     * pending draft hides reply, leaving the draft card's edit icon as the way back in.
     */
    private fun updateMenuItems(): Menu {
        return toolbar.menu.apply {
            val deleteMenu = findItem(R.id.menu_conversation_delete)
            deleteMenu.isVisible = draft?.isDeletable == true

            val replyMenu = findItem(R.id.menu_conversation_reply)
            replyMenu.isVisible = draft?.isReadOnly == false && draft?.draft == null
        }
    }

    /**
     * The 50 ms delay lets the just-expanded content be measured and laid out before
     * scrollToMessage reads the card's top.
     */
    private fun scheduleScrollTo(message: View) {
        Handler().postDelayed({ scrollToMessage(message) }, 50)
    }

    private fun scrollToMessage(message: View) {
        // The target subtracts the container's top padding, e.g. a card at top 640 with 16 px
        // padding scrolls to y 624.
        content.smoothScrollTo(0, message.top - messagesContainer.paddingTop)
    }

    /**
     * Hides both menu items and all three regions so callers can start from a blank screen before
     * showing one state; also reachable through resetViewsAction.
     */
    private fun resetViews() {
        toolbar.menu.hideMenuItems(R.id.menu_conversation_delete, R.id.menu_conversation_reply)

        TextStyler.hideAll(
            shimmers,
            content,
            stateView
        )
    }

    private fun setupToolbarMenu() {
        toolbar.inflateMenu(R.menu.menu_conversation)
        toolbar.setOnMenuItemClickListener { onMenuItemClick(it) }
    }

    /**
     * Returns true for every item, so the click counts as handled even for ids not listed here.
     */
    private fun onMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_conversation_delete -> showDeleteConfirmation(
                action = DeleteConfirmation(this)
            )

            R.id.menu_conversation_reply -> replyToConversation()
        }
        return true
    }

    /**
     * The navigation icon is auto-mirrored so the arrow flips in right-to-left layouts; the theme
     * background colour is set first, then ToolbarStyler applies the configured toolbar colours.
     */
    private fun setupToolbar(): Toolbar {
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.navigationIcon?.isAutoMirrored = true
        toolbar.navigationContentDescription =
            requireContext().getString(R.string.messages_back_button_content_description)

        toolbar.setNavigationOnClickListener { navigateBack() }
        toolbar.setBackgroundColor(
            TextColor.AttributeColor(android.R.attr.colorBackground).resolveColor(requireContext())
        )

        setupToolbarMenu()
        ToolbarStyler.applyToolbarStyle(toolbar, stateConfig.toolbarColor, stateConfig.colorOnToolbar)

        return toolbar
    }

    /**
     * The dialog is not cancelable, so only its two buttons close it; the positive button runs the
     * passed action before dismissing.
     */
    private fun showDeleteConfirmation(action: () -> Unit) {
        MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialogStyle)
            .setTitle(stateConfig.deleteDialogTitle.resolve(requireContext()))
            .setMessage(stateConfig.deleteDialogText.resolve(requireContext()))
            .setPositiveButton(
                stateConfig.deleteDialogConfirm.resolve(requireContext())
            ) { dialog, _ ->
                action()
                dialog.dismiss()
            }
            .setNegativeButton(
                stateConfig.deleteDialogCancel.resolve(requireContext())
            ) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Builds a card from the same layout as ordinary messages but fills it from the draft:
     * configured draft label in the danger colour, draft icon, content already expanded, and
     * delete and edit icons that ordinary cards never show. addView appends it below every card
     * added so far.
     */
    private fun addDraftView(draft: ConversationDraft) {
        val messageView = LayoutInflater.from(requireContext())
            .inflate(R.layout.message, messagesContainer, false)

        val title = messageView.findViewById<TextView>(R.id.message_title)!!
        val subtitle =
            messageView.findViewById<TextView>(R.id.message_subtitle)!!
        val message = messageView.findViewById<TextView>(R.id.message_body)!!

        val messageIconView = messageView.findViewById<IconView>(R.id.message_icon)!!
        val messageInitialsView = messageView.findViewById<TextView>(R.id.message_initials)!!
        val messageContent = messageView.findViewById<LinearLayout>(R.id.message_content)!!
        val messageHasAttachment = messageView.findViewById<IconView>(R.id.message_has_attachment)!!
        val messageAttachments = messageView.findViewById<RecyclerView>(R.id.message_attachments)!!

        val messageDelete = messageView.findViewById<IconView>(R.id.draft_delete)!!
        val messageEdit = messageView.findViewById<IconView>(R.id.draft_edit)!!

        title.text = messagesResources.draftText.resolve(requireContext())
        title.setTextColor(TextColor.AttributeColor(R.attr.colorDanger).resolveColor(requireContext()))
        subtitle.text = DateFormatter.formatDateWithTime(requireContext(), draft.timestamp, true)
        message.movementMethod = LinkMovementMethod()
        // A null body leaves the text empty; otherwise the HTML is converted to a Spanned and
        // trimmed of leading and trailing whitespace.
        message.text =  draft.body?.let {
            val spanned = HtmlTextFormatter.toSpanned(it)
            spanned.trim()
        }

        // The paperclip indicator appears only when the draft has attachments, and taps inside the
        // list go to a DraftAttachmentHandler built from this screen.
        messageHasAttachment.visibility = if (draft.attachments.isNotEmpty()) View.VISIBLE else View.GONE
        messageAttachments.setHasFixedSize(true)
        messageAttachments.layoutManager = LinearLayoutManager(requireContext())
        messageAttachments.adapter = AttachmentsAdapter(
            draft.attachments,
            messagesResources,
            DraftAttachmentHandler(this)
        )

        TextStyler.show(messageIconView)
        messageIconView.icon = IconResource
            .Resource(R.drawable.ic_drafts)
            .loadDrawable(requireContext())
        messageIconView.backgroundTintList = TextColor
            .ColorResource(R.color.messages_journey_draft_icon_background)
            .resolveColorStateList(requireContext())

        TextStyler.hide(messageInitialsView)
        TextStyler.show(messageContent)
        TextStyler.show(messageDelete)
        // Captures both the draft and this card, so the discard removes exactly the card it was
        // shown on.
        messageDelete.setOnClickListener { discardDraft(draft, messageView) }
        TextStyler.show(messageEdit)
        messageEdit.setOnClickListener { replyToConversation() }

        messagesContainer.addView(messageView)
    }

    /**
     * Posts a one-element list to the store's events LiveData. Because postValue delivers later on
     * the main thread, a second post before delivery replaces this one.
     */
    private fun discardDraft(draft: ConversationDraft, messageView: View) {
        conversationStore.events().asMutable().postValue(listOf(buildDraftInfo(DraftInfoConfigurer(draft, this))))

        makeSnackbar(stateConfig.deleteDraftSuccessSnackbarMessage.resolve(requireContext()))

        // The empty observer keeps the details LiveData for the draft id active for the view's
        // lifetime, though its values are ignored.
        conversationViewModel.getMessageDetails(draft.id)
            .observe(viewLifecycleOwner) {}

        // The thread is swapped for its copyConfig result before the card is removed, so
        // updateMenuItems recomputes reply and delete from the copy.
        this.draft = this.draft?.copyConfig()
        messagesContainer.removeView(messageView)
        updateMenuItems()
    }

    /**
     * Fills the state view with a retry template whose click runs a ConversationRefresher; it only
     * shows stateView, while hiding the shimmer and content falls to resetViews.
     */
    private fun showErrorState() {
        stateView.setTemplate(messagesResources.toMessageItem(
            requireContext(),
            onClick = ConversationRefresher(this)
        ))

        TextStyler.show(stateView)
    }

    /**
     * Topic and subject are each shown only when non-null, so an empty string still yields a
     * visible but blank badge or line; the subject is parsed as HTML.
     */
    private fun showHeader(
        headerView: View,
        topic: String?,
        subject: String?,
    ) {
        val headerTopic = headerView.findViewById<Badge>(R.id.header_topic)!!
        if (topic != null) {
            headerTopic.text = topic
            TextStyler.show(headerTopic)
        } else {
            TextStyler.hide(headerTopic)
        }

        val headerSubject = headerView.findViewById<TextView>(R.id.header_subject)!!
        if (subject != null) {
            headerSubject.text = HtmlTextFormatter.toSpanned(subject)
            TextStyler.show(headerSubject)
        } else {
            TextStyler.hide(headerSubject)
        }
    }

    /**
     * sortedWith returns a new ordered list, so the caller's list is untouched and the index used
     * below refers to the sorted position.
     */
    private fun addMessageViews(messages: List<ConversationMessage>, isLast: Boolean) {
        messages
            .sortedWith(MessageComparator())
            .forEachIndexed { index, message ->
                val messageView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.message, messagesContainer, false)

                val title = messageView.findViewById<TextView>(R.id.message_title)!!
                val subtitle = messageView.findViewById<TextView>(R.id.message_subtitle)!!
                val messageBody = messageView.findViewById<TextView>(R.id.message_body)!!
                val messageWebView = messageView.findViewById<WebView>(R.id.message_webview)!!
                val messageIconView = messageView.findViewById<IconView>(R.id.message_icon)!!
                val messageInitialsView = messageView.findViewById<TextView>(R.id.message_initials)!!
                val messageHeader = messageView.findViewById<ConstraintLayout>(R.id.message_header)!!
                val messageContent = messageView.findViewById<LinearLayout>(R.id.message_content)!!
                val messageHasAttachment =
                    messageView.findViewById<IconView>(R.id.message_has_attachment)!!
                val messageAttachments =
                    messageView.findViewById<RecyclerView>(R.id.message_attachments)!!

                // Own messages take the lazily provided title, all others the sender's name.
                title.text = if (message.isMyMessage) unknownSender else message.sender.name

                subtitle.text =
                    DateFormatter.formatDateWithTime(requireContext(), message.createdAt, true)

                // HTML bodies render in the WebView on a transparent background with JavaScript on
                // and a ResizeWebViewInterface exposed to page scripts as Android; the body loads
                // as data with empty base and history URLs, and the TextView is hidden.
                if (message.isBodyHtml) {
                    messageBody.visibility = View.GONE
                    messageWebView.setBackgroundColor(Color.TRANSPARENT)
                    with(messageWebView.settings) {
                        javaScriptEnabled = true
                    }

                    messageWebView.addJavascriptInterface(
                        ResizeWebViewInterface(messageWebView),
                        "Android"
                    )

                    messageWebView.loadDataWithBaseURL(
                        "",
                        message.body,
                        "text/html; charset=utf-8",
                        "UTF-8",
                        ""
                    )
                    messageWebView.webViewClient = MessageWebViewClient()
                    TextStyler.show(messageWebView)
                } else {
                    // Non-HTML bodies are still passed through the HTML formatter and shown in the
                    // TextView with clickable links, while the WebView is hidden.
                    TextStyler.hide(messageWebView)
                    messageBody.movementMethod = LinkMovementMethod.getInstance()
                    messageBody.text = HtmlTextFormatter.toSpanned(message.body)
                    TextStyler.show(messageBody)
                }

                // The indicator and the attachment list both read message.attachments; attachment
                // taps go to a ConversationMessageHandler built from this screen.
                messageHasAttachment.visibility =
                    if (message.attachments.isNotEmpty()) View.VISIBLE else View.GONE
                messageAttachments.setHasFixedSize(true)
                messageAttachments.layoutManager = LinearLayoutManager(requireContext())
                messageAttachments.adapter =
                    AttachmentsAdapter(
                        message.attachments,
                        messagesResources,
                        ConversationMessageHandler(this)
                    )

                // Initials are used for own messages or when the configuration turns message icons
                // off; e.g. a message from another sender with useMessageIcon true gets the
                // configured icon, tinted when an avatar background colour is set.
                if (message.isMyMessage || !stateConfig.useMessageIcon) {
                    TextStyler.hide(messageIconView)
                    TextStyler.show(messageInitialsView)

                    messagesResources.listItemAvatarBackgroundColor?.let {
                        messageInitialsView.background.setTint(it.resolveColor(requireContext()))
                    }

                    messagesResources.listItemAvatarTextColor?.let {
                        messageInitialsView.setTextColor(it.resolveColor(requireContext()))
                    }

                    // Initials always come from the sender name, even for own messages whose title
                    // shows the provided text instead.
                    messageInitialsView.text = HtmlTextFormatter.getInitials(message.sender.name)
                } else {
                    TextStyler.show(messageIconView)
                    messageIconView.icon = messagesResources.messageIcon.loadDrawable(requireContext())
                    messagesResources.listItemAvatarBackgroundColor?.let {
                        messageIconView.background?.setTint(it.resolveColor(requireContext()))
                    }
                    TextStyler.hide(messageInitialsView)
                }

                // Only the last message starts expanded, and only when requested.
                messageContent.visibility =
                    if (isLast && index == messages.size - 1) View.VISIBLE else View.GONE
                // Headers stay tappable either way; e.g. with three messages and isLast true only
                // index 2 starts open, and tapping the first header opens it and schedules a
                // scroll to its card.
                messageHeader.setOnClickListener {
                    toggleMessageContent(messageContent, messageView)
                }

                // Built after title and subtitle are filled so it can reuse their text; the
                // position is 1-based in sorted order and restarts at 1 on every call.
                messageHeader.contentDescription = requireContext().resources.getString(
                    R.string.conversation_message_content_description,
                    index + 1,
                    subtitle.text,
                    title.text
                )

                messagesContainer.addView(messageView)
            }
    }

    /**
     * Any state other than VISIBLE, including INVISIBLE, counts as hidden and is opened; the
     * scroll is scheduled only when opening, never when collapsing.
     */
    private fun toggleMessageContent(messageContent: LinearLayout, messageView: View) {
        val messageIsHidden = messageContent.visibility != View.VISIBLE

        messageContent.visibility = if (messageIsHidden) View.VISIBLE else View.GONE

        if (messageIsHidden) {
            scheduleScrollTo(messageView)
        }
    }

    /**
     * Fills the state view with a template whose action runs an EmptyStateRefresher, then shows it
     * without touching the other regions.
     */
    private fun showEmptyState() {
        stateView.setTemplate(messagesResources.toMessageItemWithAction(
            requireContext(),
            onClick = EmptyStateRefresher(this)
        ))

        TextStyler.show(stateView)
    }

    /**
     * The icon colour, drawable and padding are written after setTemplate, so they are the last
     * values set on the icon view and replace whatever the not-found template put there.
     */
    private fun showLoadErrorState() {
        stateView.setTemplate(stateConfig.toNotFoundTemplate(requireContext()))
        TextStyler.show(stateView)
        stateView.iconView.iconColor = null
        stateView.iconView.icon = stateConfig.notFoundDrawable.loadDrawable(requireContext())
        stateView.iconView.setPadding(0, 0, 0, 0)
    }
}
