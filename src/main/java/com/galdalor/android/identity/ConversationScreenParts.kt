package com.galdalor.android.identity

import android.content.Context
import android.view.Menu
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galdalor.android.design.state.template.Custom
import com.galdalor.android.design.state.template.Template
import com.galdalor.engagementchannels.messages.MessagesConfiguration
import com.galdalor.engagementchannels.messages.conversation.ConversationScreen
import com.google.android.material.snackbar.Snackbar

/*
 * The conversation screen's parts that no file holds, written from its calls: its back and click callbacks, the
 * journey's routes it takes (back, the attachment preview, a reply), and the small helpers it calls.
 */

/** Leaves the conversation screen with the system back, as its toolbar's back does. */
class BackCallback(private val screen: ConversationScreen) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        ConversationScreen.navigateBackAction(screen)
    }
}

/** A message saved elsewhere in the journey (a reply sent from the compose screen) loads the conversation anew. */
class ConversationLoadObserver(private val screen: ConversationScreen) : (ActionResult) -> Unit {
    override fun invoke(value: ActionResult) {
        if (value is ActionResult.Success) ConversationScreen.observeMessagesListener(screen)
    }
}

/** The delete dialog's confirm: deletes the conversation and follows the result. */
class DeleteConfirmation(private val screen: ConversationScreen) : () -> Unit {
    override fun invoke() = ConversationScreen.observeDeleteActionAction(screen)
}

/** A draft's attachment opens in the attachment preview, as a message's does. */
class DraftAttachmentHandler(private val screen: ConversationScreen) : (Attachment) -> Unit {
    override fun invoke(attachment: Attachment) = ConversationScreen.sendEventListener(screen, attachment)
}

/** The no-connection state's action: loads the conversation again. */
class EmptyStateRefresher(private val screen: ConversationScreen) : () -> Unit {
    override fun invoke() = ConversationScreen.observeMessagesListener(screen)
}

/** A reply's compose arguments: the conversation as loaded, with its draft's info when it has one. */
internal class ReplyBuilder(private val screen: ConversationScreen) : (ComposeMessageScreenArgs.Builder) -> Unit {
    override fun invoke(builder: ComposeMessageScreenArgs.Builder) {
        val thread = ConversationScreen.peekDraft(screen)
        builder.setConversationThread(thread)
        thread?.draft?.let { draft ->
            builder.setDraftInfo(buildDraftInfo(DraftInfoConfigurer(draft, screen)))
        }
    }
}

/** Messages oldest first. */
class MessageComparator : Comparator<Message> {
    override fun compare(first: Message, second: Message) = first.createdAt.compareTo(second.createdAt)
}

/** The web view client of an HTML message's body. */
class MessageWebViewClient : WebViewClient()

/** The conversation screen's back: leaves the screen. */
typealias ConversationNavigator = SettingsNavigator

/** Opens an attachment of the conversation in the journey's attachment preview. */
fun interface MessagesEventSender {
    fun send(args: AttachmentPreviewScreenArgs)
}

/** Opens the journey's compose screen to reply to the conversation. */
internal fun interface ReplyRouter {
    fun navigate(args: ComposeMessageScreenArgs)
}

/** A deleted conversation's result: the conversations that stay. */
class DeleteConversationResult(val conversations: List<Any>)

fun buildAttachmentPreviewArgs(configure: (AttachmentPreviewScreenArgs.Builder) -> Unit): AttachmentPreviewScreenArgs =
    AttachmentPreviewScreenArgs.Builder().also(configure).build()

@Suppress("UNCHECKED_CAST")
fun buildAttachmentPreviewArgs(configure: AttachmentPreviewArgsConfigurator): AttachmentPreviewScreenArgs =
    buildAttachmentPreviewArgs(configure as (AttachmentPreviewScreenArgs.Builder) -> Unit)

@Suppress("UNCHECKED_CAST")
fun buildDraftInfo(configure: DraftInfoConfigurer): DraftInfo =
    DraftInfo.DraftInfoBuilder().also(configure as (DraftInfo.DraftInfoBuilder) -> Unit).build()

internal fun buildReplyArgs(configure: (ComposeMessageScreenArgs.Builder) -> Unit): ComposeMessageScreenArgs =
    ComposeMessageScreenArgs.Builder().also(configure).build()

fun <T> LiveData<T>.asMutable(): MutableLiveData<T> = asMutableLiveData()

/** The thread without its draft (the draft was discarded). */
fun ConversationThread.copyConfig(): ConversationThread = ConversationThread.ConversationThreadBuilder()
    .id(id).messages(messages).topic(topic).subject(subject).deletable(isDeletable).readOnly(isReadOnly).build()

fun Menu.hideMenuItems(vararg ids: Int) = ids.forEach { findItem(it)?.isVisible = false }

/** A long snackbar with [message] over this fragment's view. */
fun Fragment.makeSnackbar(message: CharSequence): Snackbar =
    SnackbarExtensionsKt.makeSnackbar(this, message, Snackbar.LENGTH_LONG, null, null)

/** The journey's error state; its action loads again. */
fun MessagesConfiguration.toMessageItem(context: Context, onClick: () -> Any?): Template =
    loadErrorTemplate(this, context) { onClick() }

/** The journey's no-connection state; its action loads again. */
fun MessagesConfiguration.toMessageItemWithAction(context: Context, onClick: () -> Any?): Template =
    loadingTemplate(this, context) { onClick() }

/** A conversation the mailbox does not hold. */
fun ConversationConfiguration.toNotFoundTemplate(context: Context): Template = Custom(
    icon = Custom.Icon(drawable = notFoundDrawable.loadDrawable(context)),
    title = notFoundTitle.resolve(context).toString(),
    message = notFoundSubtitle.resolve(context).toString(),
)
