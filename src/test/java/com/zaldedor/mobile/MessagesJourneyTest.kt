package com.zaldedor.mobile

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.arch.core.internal.SafeIterableMap
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.dbs.DBSDataProviderListener
import com.galdalor.android.design.input.TextInputView
import com.galdalor.android.design.state.StateView
import com.galdalor.android.identity.ActionResult
import com.galdalor.android.identity.Attachment
import com.galdalor.android.identity.AttachmentPreviewScreenArgs
import com.galdalor.android.identity.AttachmentPreviewState
import com.galdalor.android.identity.ComposeMessageScreenArgs
import com.galdalor.android.identity.ComposeRequest
import com.galdalor.android.identity.ConversationScreenArgs
import com.galdalor.android.identity.ConversationThread
import com.galdalor.android.identity.Message
import com.galdalor.android.identity.ConversationInfo
import com.galdalor.android.identity.MessagesNavigator
import com.galdalor.engagementchannels.messages.MessagesJourney
import com.galdalor.android.identity.Sender
import com.galdalor.android.identity.CreateConversationDraftRequest
import com.galdalor.android.identity.GetConversationsRequest
import com.galdalor.android.identity.GetDraftsRequest
import com.galdalor.android.identity.MessageRequest
import com.galdalor.android.identity.MessagesScope
import com.galdalor.android.identity.MessagesType
import com.galdalor.android.identity.MessagesViewModel
import com.galdalor.android.identity.ProfileData
import com.galdalor.android.identity.ReplyRequest
import com.galdalor.android.identity.SettingsData
import com.galdalor.android.identity.SingleEvents
import com.galdalor.android.identity.SuspendRequestService
import com.galdalor.android.identity.Topic
import com.galdalor.android.identity.UploadAttachmentRequest
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.response.Response
import com.galdalor.engagementchannels.messages.MessagesConfiguration
import com.galdalor.engagementchannels.messages.attachmentpreview.AttachmentPreviewScreen
import com.galdalor.engagementchannels.messages.compose.ComposeMessageScreen
import com.galdalor.engagementchannels.messages.conversation.ConversationScreen
import com.galdalor.engagementchannels.messages.dto.ConversationsReadStatusRequest
import com.galdalor.engagementchannels.messages.messagesJourneyModule
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.URI
import java.time.Duration
import java.time.OffsetDateTime
import java.util.Date
import java.util.Base64
import kotlin.concurrent.thread
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.TypeQualifier
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Secure messages (the framework's messages journey, which the app does not reach): ana writes to her bank from the
 * journey's compose screen, shown in MainActivity's container with the journey's Koin module, as an app that embeds
 * the journey shows it; the app hands in no messages use case, so the host's part (showMessagesCompose) hands in one on the bank's
 * mailbox (the stand-in server's) through the app's data provider.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class, shadows = [SddSctJourneyTest.NoPagesPdfRenderer::class])
class MessagesJourneyTest {

    @Test
    fun newMessageWithPdfIsSentAndStandsInTheList() = SignedInApp.run {
        val mailbox = compose()
        val screen = view(COMPOSE)!!
        fill(screen, "General", "Card limit", "Please raise my card limit.")
        attach(screen, "limit-request.pdf")
        uploadedRow(screen)
        send(screen)
        val sent = waitFor { mailbox.conversations().firstOrNull { it.asJsonObject["subject"].asString == "Card limit" } }!!.asJsonObject
        assertEquals("General", sent["topic"].asJsonObject["name"].asString)
        assertEquals(true, sent["hasAttachments"].asBoolean)
        assertEquals("Please raise my card limit.", sent["preview"].asString)
        // the sent message closes the compose screen
        assertEquals(true, waitFor { (findFragment(activity.supportFragmentManager, COMPOSE) == null).takeIf { it } })
    }

    @Test
    fun messageWithEmptySubjectOrBodyIsRefused() = SignedInApp.run {
        val mailbox = compose()
        val screen = view(COMPOSE)!!
        val required = activity.getString(R.string.messages_compose_required_field)
        fill(screen, "General", "", "Please raise my card limit.")
        send(screen)
        assertEquals(required, screen.findViewById<TextInputView>(R.id.subject_layout)!!.error?.toString())
        fill(screen, "General", "Card limit", "")
        send(screen)
        assertNull(screen.findViewById<TextInputView>(R.id.subject_layout)!!.error)
        assertEquals(required, screen.findViewById<TextInputView>(R.id.messageLayout)!!.error?.toString())
        assertEquals(2, mailbox.conversations().size())
    }

    /** The subject is held to the subject's limit (100), the body to the body's (300). */
    @Test
    fun subjectLongerThanItsLimitIsRefusedAndBodyIsHeldToItsOwn() = SignedInApp.run {
        val mailbox = compose()
        val screen = view(COMPOSE)!!
        val tooLong = activity.getString(R.string.messages_compose_limit_exceeded)
        fill(screen, "General", "s".repeat(101), "b".repeat(250))
        send(screen)
        assertEquals(tooLong, screen.findViewById<TextInputView>(R.id.subject_layout)!!.error?.toString())
        assertNull(screen.findViewById<TextInputView>(R.id.messageLayout)!!.error)
        fill(screen, "General", "s".repeat(100), "b".repeat(250))
        send(screen)
        assertEquals(3, waitFor { mailbox.conversations().size().takeIf { it == 3 } })
    }

    /** The attached file stands in the form's list under its name, uploaded; its delete icon takes it off, and the message goes without it. */
    @Test
    fun attachedFileIsListedAndCanBeRemoved() = SignedInApp.run {
        val mailbox = compose()
        val screen = view(COMPOSE)!!
        fill(screen, "General", "No attachment", "Sent without the file.")
        attach(screen, "limit-request.pdf")
        val list = screen.findViewById<RecyclerView>(R.id.attachment_list)!!
        val row = waitFor { list.getChildAt(0)?.takeIf { it.findViewById<View>(R.id.progress_bar)!!.visibility == View.GONE } }!!
        assertEquals("limit-request.pdf", row.findViewById<TextView>(R.id.attachment_text_view)!!.text.toString())
        row.findViewById<View>(R.id.delete_attachment_icon_view)!!.performClick()
        assertEquals(0, waitFor { list.childCount.takeIf { it == 0 } })
        send(screen)
        val sent = waitFor { mailbox.conversations().firstOrNull { it.asJsonObject["subject"].asString == "No attachment" } }!!.asJsonObject
        assertEquals(false, sent["hasAttachments"].asBoolean)
    }

    /** An upload the mailbox refuses (an empty file) shows the file's retry icon; retry uploads that entry again in place (still one entry, refused again). */
    @Test
    fun failedUploadIsRetriedInPlace() = SignedInApp.run {
        compose()
        val screen = view(COMPOSE)!!
        attach(screen, "empty.pdf", ByteArray(0))
        val list = screen.findViewById<RecyclerView>(R.id.attachment_list)!!
        val retry = waitFor { list.getChildAt(0)?.findViewById<View>(R.id.retry_upload_attachment_icon_view)?.takeIf { it.visibility == View.VISIBLE } }!!
        retry.performClick()
        waitFor<Unit>(1000) { null }
        assertEquals(1, list.adapter!!.itemCount)
        assertNotNull(waitFor { list.getChildAt(0)?.findViewById<View>(R.id.retry_upload_attachment_icon_view)?.takeIf { it.visibility == View.VISIBLE } })
    }

    /** A file over the configured limit (10 MB) is refused with the screen's snackbar, and nothing is uploaded. */
    @Test
    fun fileOverTheSizeLimitIsRefused() = SignedInApp.run {
        val mailbox = compose()
        attach(view(COMPOSE)!!, "scan.pdf", PDF + ByteArray(10 * 1024 * 1024))
        val tooLarge = activity.getString(R.string.messages_compose_attachment_size_limit_exceeded,
            activity.getString(R.string.messages_compose_selected_file), 10)
        assertNotNull(waitFor { StartTest.findText(activity.window.decorView, tooLarge) })
        waitFor<Unit>(500) { null }
        assertEquals(0, synchronized(mailbox.uploaded) { mailbox.uploaded.size })
    }

    /** The inbox (the journey's conversations view model over its use case's stream) lists what the bank wrote ana. */
    @Test
    fun inboxListsAnasConversations() = SignedInApp.run {
        messagesHost(server.baseUrl())
        val results = observe(GlobalContext.get().get<MessagesViewModel>().getMessages(""))
        val listed = waitFor { results.lastOrNull() as? ActionResult.Success }!!.data as JsonArray
        assertEquals(setOf("Welcome to your secure mailbox", "Your new card is on its way"), listed.map { it.asJsonObject["subject"].asString }.toSet())
        assertEquals(true, results.first() is ActionResult.Loading)
    }

    /** A conversation of her inbox opens on the conversation screen with its topic, subject and messages, and is marked read in her mailbox. */
    @Test
    fun conversationOpensAndIsMarkedRead() = SignedInApp.run {
        val mailbox = messagesHost(server.baseUrl())
        val welcome = mailbox.conversations().map { it.asJsonObject }.first { it["subject"].asString == "Welcome to your secure mailbox" }
        assertEquals(true, welcome["unread"].asBoolean)
        showMessagesConversation(activity, welcome["id"].asString)
        val message = waitFor { view(CONVERSATION)?.findViewById<ViewGroup>(R.id.messages_container)?.getChildAt(0) }!!
        val screen = view(CONVERSATION)!!
        assertEquals("Welcome to your secure mailbox", screen.findViewById<TextView>(R.id.header_subject)!!.text.toString())
        assertEquals("General", screen.findViewById<TextView>(R.id.header_topic)!!.text.toString())
        assertEquals("Your bank", message.findViewById<TextView>(R.id.message_title)!!.text.toString())
        assertEquals(true, message.findViewById<TextView>(R.id.message_body)!!.text.startsWith("Dear "))
        // the only message starts open
        assertEquals(true, message.findViewById<View>(R.id.message_content)!!.isShown)
        // the bank's notice (read-only, not deletable) offers neither reply nor delete
        val menu = screen.findViewById<Toolbar>(R.id.toolbar)!!.menu
        assertEquals(listOf(false, false), listOf(menu.findItem(R.id.menu_conversation_delete).isVisible, menu.findItem(R.id.menu_conversation_reply).isVisible))
        assertNotNull(waitFor { mailbox.conversations().map { it.asJsonObject }.first { it["id"] == welcome["id"] }.takeIf { !it["unread"].asBoolean } })
    }

    /** Her name as the bank holds it starts with a space: the conversation she wrote opens, and her message shows her initials. */
    @Test
    fun conversationOpensWithHerInitialsThoughHerNameStartsWithASpace() = SignedInApp.run {
        val ana = server.bank.userByName("ana")
        ana.fullName = " " + ana.fullName
        val mailbox = compose()
        fill(view(COMPOSE)!!, "General", "Card limit", "Please raise my card limit.")
        send(view(COMPOSE)!!)
        val sent = waitFor { mailbox.conversations().firstOrNull { it.asJsonObject["subject"].asString == "Card limit" } }!!.asJsonObject
        waitFor { (findFragment(activity.supportFragmentManager, COMPOSE) == null).takeIf { it } }!!
        showMessagesConversation(activity, sent["id"].asString)
        // the screen may still be loading the conversation once more: its first message, once shown
        val initials = waitFor { view(CONVERSATION)?.findViewById<ViewGroup>(R.id.messages_container)?.getChildAt(0)?.findViewById<TextView>(R.id.message_initials)?.takeIf { it.isShown } }!!
        assertEquals("AG", initials.text.toString())
    }

    /** The journey from its start: the inbox lists her conversations; one, tapped, opens and is marked read in her mailbox. */
    @Test
    fun inboxListsHerConversationsAndOneOpensMarkedRead() = SignedInApp.run {
        val mailbox = showMessagesJourney(activity, server.baseUrl())
        val inbox = view(INBOX)!!
        assertNotNull(row(inbox, R.id.recycler, "Your new card is on its way"))
        val welcome = row(inbox, R.id.recycler, "Welcome to your secure mailbox")!!
        assertEquals(true, welcome.findViewById<View>(R.id.message_list_item_unread)!!.isShown)
        // each of her two conversations stands once, also after the list has asked for its next pages
        waitFor(2000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); null }
        assertEquals(listOf(1, 1), listOf("Welcome to your secure mailbox", "Your new card is on its way").map { listed(inbox, it) })
        welcome.performClick()
        val message = waitFor { view(CONVERSATION)?.findViewById<ViewGroup>(R.id.messages_container)?.getChildAt(0) }!!
        assertEquals("Welcome to your secure mailbox", view(CONVERSATION)!!.findViewById<TextView>(R.id.header_subject)!!.text.toString())
        assertEquals("Your bank", message.findViewById<TextView>(R.id.message_title)!!.text.toString())
        assertNotNull(waitFor { mailbox.conversations().map { it.asJsonObject }.first { it["subject"].asString == "Welcome to your secure mailbox" }.takeIf { !it["unread"].asBoolean } })
    }

    /** A message written from the list's compose item stands in her Sent tab once the compose screen closes. */
    @Test
    fun messageSentFromTheListStandsInSent() = SignedInApp.run {
        showMessagesJourney(activity, server.baseUrl())
        assertNotNull(row(view(INBOX)!!, R.id.recycler, "Welcome to your secure mailbox"))
        view(LIST)!!.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_compose_message, 0)
        val screen = waitFor { view(COMPOSE)?.takeIf { it.findViewById<AutoCompleteTextView>(R.id.topic)?.adapter?.count ?: 0 > 0 } }!!
        fill(screen, "General", "Card limit", "Please raise my card limit.")
        send(screen)
        waitFor { (findFragment(activity.supportFragmentManager, COMPOSE) == null).takeIf { it } }!!
        view(LIST)!!.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        val sent = waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); view(SENT) }!!
        assertNotNull(row(sent, R.id.recycler, "Card limit"))
        // sent once, it stands once, after the list's reload on the send event and its next pages
        waitFor(2000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); null }
        assertEquals(1, listed(sent, "Card limit"))
    }

    /** How many rows of the list under [root] show [text], the whole list laid out. */
    private fun listed(root: View, text: String): Int {
        val list = root.findViewById<RecyclerView>(R.id.recycler)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).count { StartTest.findText(list.getChildAt(it), text) != null }
    }

    /** Long-pressed, a conversation is selected; the action mode's delete, confirmed in its sheet, deletes it in her mailbox and takes its row off. */
    @Test
    fun selectedConversationIsDeletedFromTheMailbox() = SignedInApp.run {
        val mailbox = showMessagesJourney(activity, server.baseUrl())
        val id = mailbox.cardsId()
        // the journey's tabs finish their first loads, so that no load still on its way brings the row back
        waitFor(2000) { null }
        row(view(INBOX)!!, R.id.recycler, "Your new card is on its way")!!.performLongClick()
        view(LIST)!!.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_messages_action_mode_delete, 0)
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.deleteFrameLayout) }!!.performClick()
        assertNotNull(waitFor { mailbox.conversations().none { it.asJsonObject["id"].asString == id }.takeIf { it } })
        assertNotNull(waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); (row(view(INBOX)!!, R.id.recycler, "Your new card is on its way", 200) == null).takeIf { it } })
        assertNotNull(row(view(INBOX)!!, R.id.recycler, "Welcome to your secure mailbox"))
    }

    /** The action mode's mark as read marks the selected conversation read in her mailbox; its row shows it read. */
    @Test
    fun selectedConversationIsMarkedRead() = SignedInApp.run {
        val mailbox = showMessagesJourney(activity, server.baseUrl())
        row(view(INBOX)!!, R.id.recycler, "Welcome to your secure mailbox")!!.performLongClick()
        view(LIST)!!.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_messages_action_mode_mark_as_read, 0)
        assertNotNull(waitFor { mailbox.conversations().map { it.asJsonObject }.first { it["subject"].asString == "Welcome to your secure mailbox" }.takeIf { !it["unread"].asBoolean } })
        assertNotNull(waitFor { row(view(INBOX)!!, R.id.recycler, "Welcome to your secure mailbox")!!.takeIf { !it.findViewById<View>(R.id.message_list_item_unread)!!.isShown } })
        assertEquals(true, row(view(INBOX)!!, R.id.recycler, "Your new card is on its way")!!.findViewById<View>(R.id.message_list_item_unread)!!.isShown)
    }

    /** The inbox shown again after the Sent tab listens once to the journey's send events (each event reloads it once). */
    @Test
    fun inboxShownAgainListensOnceToSendEvents() = SignedInApp.run {
        showMessagesJourney(activity, server.baseUrl())
        view(INBOX)!!
        repeat(2) { showTab(1, SENT); showTab(0, INBOX) }
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        // the inbox's and the Sent tab's
        assertEquals(2, (observers.get(GlobalContext.get().get<SingleEvents>().refreshRequests()) as SafeIterableMap<*, *>).size())
    }

    /** After a look at the Sent tab, a conversation long-pressed in the inbox opens the action mode (the Sent page, not shown, leaves it be). */
    @Test
    fun inboxSelectionAfterTheSentTabOpensTheActionMode() = SignedInApp.run {
        showMessagesJourney(activity, server.baseUrl())
        view(INBOX)!!
        showTab(1, SENT); showTab(0, INBOX)
        row(view(INBOX)!!, R.id.recycler, "Welcome to your secure mailbox")!!.performLongClick()
        assertNotNull(view(LIST)!!.findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.menu_messages_action_mode_delete))
    }

    private fun SignedInApp.showTab(index: Int, page: String) {
        view(LIST)!!.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(index)!!.select()
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); findFragment(activity.supportFragmentManager, page) }!!
    }

    /** The Drafts tab: her host holds no drafts (its drafts call is refused), so the page shows the journey's error state. */
    @Test
    fun draftsTheHostCannotGiveShowTheJourneysErrorState() = SignedInApp.run {
        showMessagesJourney(activity, server.baseUrl())
        assertNotNull(row(view(INBOX)!!, R.id.recycler, "Welcome to your secure mailbox"))
        view(LIST)!!.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(2)!!.select()
        val drafts = waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); view(DRAFTS) }!!
        val title = MessagesConfiguration.Builder().build().errorTitle.resolve(activity).toString()
        assertNotNull(waitFor { StartTest.findText(drafts, title)?.takeIf { it.isShown } })
    }

    /** A conversation the mailbox does not hold (gone, or another's) shows the screen's "not found" state; nothing is marked read. */
    @Test
    fun conversationThatIsNotHeldShowsNotFound() = SignedInApp.run {
        val mailbox = messagesHost(server.baseUrl())
        showMessagesConversation(activity, "cnv-none")
        val state = waitFor { view(CONVERSATION)?.findViewById<View>(R.id.state_view)?.takeIf { it.isShown } }!!
        assertNotNull(StartTest.findText(state, activity.getString(R.string.conversation_not_found_title)))
        assertEquals(false, view(CONVERSATION)!!.findViewById<View>(R.id.content)!!.isShown)
        assertEquals(2, mailbox.conversations().count { it.asJsonObject["unread"].asBoolean })
    }

    /** Offline, the conversation shows the journey's no-connection state; back online, its action loads the conversation. */
    @Test
    fun offlineTheConversationSaysSoAndItsActionLoadsItBackOnline() = SignedInApp.run {
        val mailbox = messagesHost(server.baseUrl())
        val id = mailbox.conversations()[0].asJsonObject["id"].asString
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        showMessagesConversation(activity, id)
        val state = waitFor { view(CONVERSATION)?.findViewById<StateView>(R.id.state_view)?.takeIf { it.isShown } }!!
        assertNotNull(StartTest.findText(state, activity.getString(R.string.messages_no_network_title)))
        shadowOf(connectivity).setActiveNetworkInfo(online)
        state.primaryActionView.performClick()
        assertNotNull(waitFor { view(CONVERSATION)?.findViewById<ViewGroup>(R.id.messages_container)?.getChildAt(0) })
        assertEquals(false, state.isShown)
    }

    /** Her conversation (deletable, not read-only, no draft) offers delete and reply; reply opens the compose screen on its topic and subject. */
    @Test
    fun replyOpensTheComposeScreenOnTheConversation() = SignedInApp.run {
        val mailbox = messagesHost(server.baseUrl())
        val cards = mailbox.conversations().map { it.asJsonObject }.first { it["subject"].asString == "Your new card is on its way" }
        showMessagesConversation(activity, cards["id"].asString)
        waitFor { view(CONVERSATION)?.findViewById<ViewGroup>(R.id.messages_container)?.getChildAt(0) }!!
        val menu = view(CONVERSATION)!!.findViewById<Toolbar>(R.id.toolbar)!!.menu
        assertEquals(true, menu.findItem(R.id.menu_conversation_delete).isVisible)
        assertEquals(true, menu.findItem(R.id.menu_conversation_reply).isVisible)
        menu.performIdentifierAction(R.id.menu_conversation_reply, 0)
        val reply = waitFor { view(COMPOSE)?.findViewById<TextView>(R.id.conversationThreadSubject)?.takeIf { it.isShown } }!!
        assertEquals("Your new card is on its way", reply.text.toString())
        assertEquals("Cards", view(COMPOSE)!!.findViewById<TextView>(R.id.conversationThreadTopic)!!.text.toString())
    }

    /** A reply written from her conversation is sent into it, and the conversation shows it once the compose screen closes; an empty one is refused. */
    @Test
    fun replySentStandsInTheConversation() = SignedInApp.run {
        val mailbox = messagesHost(server.baseUrl())
        val cards = mailbox.conversations().map { it.asJsonObject }.first { it["subject"].asString == "Your new card is on its way" }
        showMessagesConversation(activity, cards["id"].asString)
        waitFor { view(CONVERSATION)?.findViewById<ViewGroup>(R.id.messages_container)?.getChildAt(0) }!!
        view(CONVERSATION)!!.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_conversation_reply, 0)
        val screen = waitFor { view(COMPOSE)?.takeIf { it.findViewById<View>(R.id.conversationThreadSubject)!!.isShown } }!!
        // a reply is held to its body alone (no topic or subject asked): an empty one is refused, nothing is sent
        send(screen)
        assertEquals(activity.getString(R.string.messages_compose_required_field), screen.findViewById<TextInputView>(R.id.messageLayout)!!.error?.toString())
        assertEquals(1, mailbox.messagesOf(cards["id"].asString).size())
        screen.findViewById<EditText>(R.id.body)!!.setText("Thank you, it arrived.")
        send(screen)
        waitFor { (findFragment(activity.supportFragmentManager, COMPOSE) == null).takeIf { it } }!!
        val messages = waitFor { view(CONVERSATION)?.findViewById<ViewGroup>(R.id.messages_container)?.takeIf { it.childCount == 2 } }!!
        assertNotNull(StartTest.findText(messages, "Thank you, it arrived."))
        assertEquals(listOf(false, true), mailbox.messagesOf(cards["id"].asString).map { it.asJsonObject["isMyMessage"].asBoolean })
    }

    /** A reply the mailbox refuses (her conversation is gone meanwhile) shows the screen's "Message not sent" dialog, and the screen stays. */
    @Test
    fun replyTheMailboxRefusesIsShownAndTheScreenStays() = SignedInApp.run {
        val mailbox = messagesHost(server.baseUrl())
        val id = mailbox.cardsId()
        showMessagesConversation(activity, id)
        waitFor { view(CONVERSATION)?.findViewById<ViewGroup>(R.id.messages_container)?.getChildAt(0) }!!
        view(CONVERSATION)!!.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_conversation_reply, 0)
        val screen = waitFor { view(COMPOSE)?.takeIf { it.findViewById<View>(R.id.conversationThreadSubject)!!.isShown } }!!
        var gone: Any? = null
        thread { gone = runBlocking { mailbox.deleteByKey(id) } }
        waitFor { gone }!!
        screen.findViewById<EditText>(R.id.body)!!.setText("Thank you, it arrived.")
        send(screen)
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }!!
        assertNotNull(StartTest.findText(dialog.window!!.decorView, activity.getString(R.string.messages_compose_error_message_send_dialog_title)))
        assertNotNull(findFragment(activity.supportFragmentManager, COMPOSE))
    }

    /** Confirmed, delete takes her conversation out of her mailbox, hands the journey the conversations left, and closes the screen. */
    @Test
    fun deletedConversationLeavesTheMailbox() = SignedInApp.run {
        val mailbox = messagesHost(server.baseUrl())
        val id = mailbox.cardsId()
        deleteFrom(id)
        waitFor { (findFragment(activity.supportFragmentManager, CONVERSATION) == null).takeIf { it } }!!
        assertEquals(false, mailbox.conversations().any { it.asJsonObject["id"].asString == id })
        val left = GlobalContext.get().get<SingleEvents>().conversations.value!!
        assertEquals(mailbox.conversations().map { it.asJsonObject["id"] }, left.map { (it as JsonObject)["id"] })
    }

    /** A delete the mailbox refuses (the conversation is gone already) says so in a snackbar, and the screen stays. */
    @Test
    fun deleteTheMailboxRefusesIsShownAndTheScreenStays() = SignedInApp.run {
        val mailbox = messagesHost(server.baseUrl())
        val id = mailbox.cardsId()
        showMessagesConversation(activity, id)
        waitFor { view(CONVERSATION)?.findViewById<ViewGroup>(R.id.messages_container)?.getChildAt(0) }!!
        // gone meanwhile (deleted elsewhere), off the main thread, whose looper carries the answer
        var gone: Any? = null
        thread { gone = runBlocking { mailbox.deleteByKey(id) } }
        waitFor { gone }!!
        deleteFrom(id, shown = true)
        val error = MessagesConfiguration.Builder().build().conversationConfiguration.deleteErrorSnackbarMessage.resolve(activity).toString()
        assertNotNull(waitFor { StartTest.findText(activity.window.decorView, error) })
        assertNotNull(findFragment(activity.supportFragmentManager, CONVERSATION))
    }

    /** Her conversation about her new card (deletable, open to replies). */
    private fun MessagesMailbox.cardsId() = conversations().map { it.asJsonObject }.first { it["subject"].asString == "Your new card is on its way" }["id"].asString

    /** Opens conversation [id] (unless [shown]) and confirms its toolbar's delete. */
    private fun SignedInApp.deleteFrom(id: String, shown: Boolean = false) {
        if (!shown) {
            showMessagesConversation(activity, id)
            waitFor { view(CONVERSATION)?.findViewById<ViewGroup>(R.id.messages_container)?.getChildAt(0) }!!
        }
        view(CONVERSATION)!!.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_conversation_delete, 0)
        (waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }!!).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The PDF she sent stands in her conversation; tapped there, it opens in the attachment preview. */
    @Test
    fun sentAttachmentOpensFromTheConversation() = SignedInApp.run {
        val pdf = sendWithPdf("statement.pdf")
        val mailbox = MessagesMailbox(GlobalContext.get().get(), server.baseUrl())
        val sent = mailbox.conversations().map { it.asJsonObject }.first { it["subject"].asString == "Statement" }
        showMessagesConversation(activity, sent["id"].asString)
        val row = waitFor { view(CONVERSATION)?.findViewById<RecyclerView>(R.id.message_attachments)?.getChildAt(0) }!!
        assertNotNull(StartTest.findText(row, pdf.filename))
        row.performClick()
        val preview = waitFor { view(PREVIEW)?.takeIf { it.findViewById<View>(R.id.pdfViewer)!!.isShown } }!!
        assertEquals("statement.pdf", preview.findViewById<Toolbar>(R.id.toolbar)!!.title.toString())
    }

    /** Without a use case from the app (the slot keeps its default, a cancelled request), the inbox's load ends in Error. */
    @Test
    fun inboxWithoutAUseCaseEndsInError() = SignedInApp.run {
        val scope = GlobalContext.get().getOrCreateScope("messages", TypeQualifier(MessagesScope::class))
        scope.declare(MessagesConfiguration.Builder().build(), null, null, true)
        loadKoinModules(messagesJourneyModule(scope))
        val results = observe(GlobalContext.get().get<MessagesViewModel>().getMessages(""))
        assertNotNull(waitFor { results.lastOrNull() as? ActionResult.Error })
    }

    private fun <T> observe(data: LiveData<T>): List<T> = mutableListOf<T>().also { out -> data.observeForever { out.add(it) } }

    /** The PDF that ana sent opens in the journey's attachment preview, named in its toolbar. */
    @Test
    fun sentPdfOpensInThePreview() = SignedInApp.run {
        val pdf = sendWithPdf("statement.pdf")
        showMessagesAttachment(activity, pdf)
        val viewer = waitFor { view(PREVIEW)?.findViewById<View>(R.id.pdfViewer)?.takeIf { it.isShown } }!!
        val preview = view(PREVIEW)!!
        assertEquals("statement.pdf", preview.findViewById<Toolbar>(R.id.toolbar)!!.title.toString())
        assertEquals(false, preview.findViewById<View>(R.id.progressBar)!!.isShown)
        assertEquals(true, (viewer.findViewById<RecyclerView>(R.id.pdfViewerRecyclerView)!!.adapter != null))
        // once shown, it is shared from the toolbar: a copy under its name, offered through the app's FileProvider
        preview.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_attachment_preview_share, 0)
        val chooser = shadowOf(activity).nextStartedActivity!!
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        val uri = shared.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(activity.packageName + ".provider", uri.authority)
        assertEquals(PDF.toList(), File(activity.externalCacheDir, "statement.pdf").readBytes().toList())
    }

    /** A file the preview cannot show says so under its name; one that does not load shows the journey's error state. */
    @Test
    fun previewSaysWhatItCannotShowOrLoad() = SignedInApp.run {
        val notes = sendWithPdf("notes.txt")
        showMessagesAttachment(activity, notes)
        val layout = waitFor { view(PREVIEW)?.findViewById<View>(R.id.fileFormatNotSupportedLayout)?.takeIf { it.isShown } }!!
        assertEquals("notes.txt", layout.findViewById<TextView>(R.id.fileFormatNotSupportedTitleTextView)!!.text.toString())
        assertEquals(activity.getString(R.string.messages_attachment_preview_file_format_not_supported),
            layout.findViewById<TextView>(R.id.fileFormatNotSupportedSubtitleTextView)!!.text.toString())
        activity.supportFragmentManager.popBackStackImmediate()
        // an attachment the mailbox does not hold (another's, or gone)
        showMessagesAttachment(activity, Gson().run { fromJson(toJson(notes).replace(notes.id, "att-none"), Attachment::class.java) })
        val state = waitFor { view(PREVIEW)?.findViewById<View>(R.id.state_view)?.takeIf { it.isShown } }!!
        assertNotNull(StartTest.findText(state, activity.getString(R.string.messages_error_title)))
        assertEquals(false, view(PREVIEW)!!.findViewById<View>(R.id.pdfViewer)!!.isShown)
    }

    /** ana sends a message with a file attached through the compose screen; the uploaded attachment. */
    private fun SignedInApp.sendWithPdf(name: String): Attachment {
        val mailbox = compose()
        val screen = view(COMPOSE)!!
        fill(screen, "General", "Statement", "See the attached file.")
        attach(screen, name)
        val uploaded = waitFor { synchronized(mailbox.uploaded) { mailbox.uploaded.firstOrNull() } }!!
        uploadedRow(screen)
        send(screen)
        waitFor { (findFragment(activity.supportFragmentManager, COMPOSE) == null).takeIf { it } }
        return uploaded
    }

    /** The journey's compose screen shown, its topics loaded. */
    private fun SignedInApp.compose(): MessagesMailbox {
        val mailbox = showMessagesCompose(activity, server.baseUrl())
        waitFor { view(COMPOSE)?.findViewById<AutoCompleteTextView>(R.id.topic)?.adapter?.count?.takeIf { it > 0 } }!!
        return mailbox
    }

    private fun fill(screen: View, topic: String, subject: String, body: String) {
        screen.findViewById<AutoCompleteTextView>(R.id.topic)!!.setText(topic, false)
        screen.findViewById<EditText>(R.id.subject)!!.setText(subject)
        screen.findViewById<EditText>(R.id.body)!!.setText(body)
    }

    /** The form's attachment row once the screen holds its file uploaded (its progress gone): a send before that is held back. */
    private fun SignedInApp.uploadedRow(screen: View) = waitFor {
        screen.findViewById<RecyclerView>(R.id.attachment_list)!!.getChildAt(0)?.takeIf { it.findViewById<View>(R.id.progress_bar)!!.visibility == View.GONE }
    }!!

    private fun send(screen: View) {
        screen.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_messages_send, 0)
        waitFor<Unit>(500) { null }
    }

    /** The file picker's answer to the screen: a PDF the device shares through the app's FileProvider. */
    private fun SignedInApp.attach(screen: View, name: String, content: ByteArray = PDF) {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        val file = File(activity.cacheDir, name).apply { writeBytes(content) }
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
        // the provider's bytes as a plain stream: Robolectric cannot close a provider's file descriptor on JDK 17
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        screen(COMPOSE)!!.onActivityResult(1, Activity.RESULT_OK, Intent().setData(uri))
        // the list with the file, posted to the main thread, is taken in before the upload's answer looks for it there
        shadowOf(Looper.getMainLooper()).idle()
    }

    private companion object {
        const val COMPOSE = "com.galdalor.engagementchannels.messages.compose.ComposeMessageScreen"
        val PDF = "%PDF-1.4\n1 0 obj <<>> endobj\ntrailer <<>>\n%%EOF\n".toByteArray()
        const val PREVIEW = "com.galdalor.engagementchannels.messages.attachmentpreview.AttachmentPreviewScreen"
        const val CONVERSATION = "com.galdalor.engagementchannels.messages.conversation.ConversationScreen"
        const val INBOX = "com.galdalor.android.identity.MailboxInboxComponent"
        const val SENT = "com.galdalor.android.identity.OutboxFragment"
        const val DRAFTS = "com.galdalor.android.identity.DraftsFragment"
        const val LIST = "com.galdalor.engagementchannels.messages.messagelist.MessageListScreen"
    }
}

/**
 * The host's part, as an app that embeds the messages journey shows it (AppDriver's "messages" action too): the
 * use case (and, as the app sets no messages configuration, the journey's default one) handed in to the journey's scope, the journey's Koin module loaded, and the compose screen shown in place of the
 * app's navigation (hidden meanwhile) in MainActivity's container.
 */
@OptIn(ExperimentalNavMenu::class)
internal fun showMessagesCompose(activity: MainActivity, baseUrl: String): MessagesMailbox {
    val mailbox = messagesHost(baseUrl)
    showMessagesScreen(activity, ComposeMessageScreen().apply {
        arguments = ComposeMessageScreen.createArguments(ComposeMessageScreenArgs.Builder().build())
    })
    return mailbox
}

/** The host's use case and the journey's default configuration handed in to the journey's scope, its Koin module loaded. */
internal fun messagesHost(baseUrl: String): MessagesMailbox {
    val koin = GlobalContext.get()
    val scope = koin.getOrCreateScope("messages", TypeQualifier(MessagesScope::class))
    val mailbox = MessagesMailbox(koin.get(), baseUrl)
    scope.declare<SuspendRequestService>(mailbox, null, null, true)
    // nor a configuration for the journey: the host gives the journey's own defaults
    scope.declare(MessagesConfiguration.Builder().build(), null, null, true)
    loadKoinModules(messagesJourneyModule(scope))
    return mailbox
}

/** The journey's attachment preview of [attachment], shown by the host as the compose screen is (after it). */
@OptIn(ExperimentalNavMenu::class)
internal fun showMessagesAttachment(activity: MainActivity, attachment: Attachment) = showMessagesScreen(activity,
    AttachmentPreviewScreen().apply {
        arguments = AttachmentPreviewScreen.createArguments(AttachmentPreviewScreenArgs.Builder().setAttachment(attachment).build())
    })

/**
 * The whole journey (MessagesJourney, from its message list), shown by the host as the compose screen is; the host's
 * part also gives the list's back, which takes the journey off.
 */
@OptIn(ExperimentalNavMenu::class)
internal fun showMessagesJourney(activity: MainActivity, baseUrl: String): MessagesMailbox {
    val mailbox = messagesHost(baseUrl)
    GlobalContext.get().getOrCreateScope("messages", TypeQualifier(MessagesScope::class))
        .declare(MessagesNavigator { activity.supportFragmentManager.popBackStack() }, null, null, true)
    showMessagesScreen(activity, MessagesJourney())
    return mailbox
}

/** The journey's conversation screen of the conversation [id], shown by the host as the compose screen is. */
@OptIn(ExperimentalNavMenu::class)
internal fun showMessagesConversation(activity: MainActivity, id: String) = showMessagesScreen(activity,
    ConversationScreen().apply { arguments = ConversationScreen.createArguments(ConversationScreenArgs.Builder().withId(id).build()) })

@OptIn(ExperimentalNavMenu::class)
private fun showMessagesScreen(activity: MainActivity, screen: Fragment) = showJourneyAlone(activity, screen, "messages")

/** The messages use case on the bank's mailbox (ana's, as the app's data provider signs its calls). */
internal class MessagesMailbox(private val provider: DBSDataProvider, base: String) : SuspendRequestService {
    private val url = "$base/client-api/v4/message-center/users/me"
    private val gson = Gson()
    val uploaded = mutableListOf<Attachment>()

    private suspend fun call(method: String, path: String, body: Any? = null): Response = suspendCoroutine { c ->
        provider.execute(Request(mapOf("Content-Type" to "application/json"), body?.let(gson::toJson), method, URI(url + path)),
            object : DBSDataProviderListener {
                override fun onSuccess(response: Response) = c.resume(response)
                override fun onError(errorResponse: Response) = c.resume(errorResponse)
            })
    }

    private suspend fun result(method: String, path: String, body: Any?, read: (String) -> Any?): ActionResult {
        val response = call(method, path, body)
        return if (response.isErrorResponse) ActionResult.Failure(response) else ActionResult.Success(read(response.stringResponse.orEmpty()))
    }

    /** What the inbox would list: the mailbox's conversations. */
    fun conversations(): JsonArray {
        // off the main thread, whose looper may carry the data provider's answer
        var out: JsonArray? = null
        thread { out = runBlocking { JsonParser.parseString(call("GET", "/conversations").stringResponse).asJsonArray } }
        return waitFor { out }!!
    }

    /** One conversation's messages in the mailbox. */
    fun messagesOf(id: String): JsonArray {
        var out: JsonArray? = null
        thread { out = runBlocking { JsonParser.parseString(call("GET", "/conversations/$id/messages").stringResponse).asJsonArray } }
        return waitFor { out }!!
    }

    override suspend fun loadSession() = result("GET", "/topics", null) { gson.fromJson(it, Array<Topic>::class.java).toList() }

    override suspend fun createEntry(uploadAttachmentRequest: UploadAttachmentRequest) = result("POST", "/attachments",
        mapOf("filename" to uploadAttachmentRequest.filename, "contentType" to uploadAttachmentRequest.contentType,
            "content" to Base64.getEncoder().encodeToString(uploadAttachmentRequest.data))) {
        gson.fromJson(it, Attachment::class.java).also { a -> synchronized(uploaded) { uploaded.add(a) } }
    }

    override suspend fun changePassword(composeRequest: ComposeRequest) = result("POST", "/conversations", composeRequest) { it }

    /** A call's stream: Loading, then Success with what the mailbox answers or Error with its response, each naming [type]. */
    private fun stream(type: MessagesType, path: String, read: (String) -> Any?) = flow {
        emit(ActionResult.Loading(type))
        val response = call("GET", path)
        emit(if (response.isErrorResponse) ActionResult.Failure(response) else ActionResult.Success(read(response.stringResponse.orEmpty()), type))
    }

    override fun getConversationList(refresh: Boolean) =
        stream(MessagesType.GetConversationList, "/conversations?mailboxType=INBOX") { JsonParser.parseString(it).asJsonArray }

    override fun getConversationDetails(id: String) =
        stream(MessagesType.GetMessageMessages, "/conversations/$id/messages") { JsonParser.parseString(it).asJsonArray }

    /** The conversation with its messages (and their attachments), as its screen shows it. */
    override fun getConversationAttachments(id: String) = stream(MessagesType.GetMessageAttachments, "/conversations/$id") {
        val c = JsonParser.parseString(it).asJsonObject
        ConversationThread.ConversationThreadBuilder().id(c["id"].asString).subject(c["subject"].asString)
            .topic(gson.fromJson(c["topic"], Topic::class.java)).deletable(c["deletable"].asBoolean).readOnly(c["readOnly"].asBoolean)
            .messages(c["messages"].asJsonArray.map { m -> message(m.asJsonObject) }).build()
    }

    private fun message(m: JsonObject) = Message(m["id"].asString, gson.fromJson(JsonObject().apply { add("name", m["sender"]) }, Sender::class.java),
        m["isMyMessage"].asBoolean, m["body"].asString, Date.from(OffsetDateTime.parse(m["timestamp"].asString).toInstant()), false,
        m["attachments"].asJsonArray.map { gson.fromJson(it, Attachment::class.java) })

    override suspend fun markConversationRead(id: String) = markConversationsRead(ConversationsReadStatusRequest.Builder().status(ConversationsReadStatusRequest.ReadStatus.READ).ids(listOf(id)).build())

    /** The attachment's bytes into the cache: a PDF opens in the preview's PDF viewer, an image as a picture, other files as one it cannot show. */
    override suspend fun getAttachment(attachment: Attachment, attachmentDirectory: File?): AttachmentPreviewState {
        val response = call("GET", "/attachments/${attachment.id}")
        if (response.isErrorResponse) return AttachmentPreviewState.Error
        val file = File(attachmentDirectory, attachment.id + "-" + attachment.filename).apply { writeBytes(response.byteResponse ?: ByteArray(0)) }
        val type = response.headers.orEmpty().entries.firstOrNull { it.key.equals("Content-Type", true) }?.value?.firstOrNull().orEmpty()
        return when {
            type.startsWith("application/pdf") -> AttachmentPreviewState.Pdf(file)
            type.startsWith("image/") -> BitmapFactory.decodeFile(file.path)?.let { AttachmentPreviewState.Image(it, file) } ?: AttachmentPreviewState.NotSupported(file)
            else -> AttachmentPreviewState.NotSupported(file)
        }
    }

    override suspend fun markConversationsRead(conversationsReadStatusRequest: ConversationsReadStatusRequest) =
        result("PUT", "/conversations/read-status", conversationsReadStatusRequest) { it }

    override suspend fun deleteByKey(key: String) = result("DELETE", "/conversations/$key", null) { it }

    /** The list's delete: each conversation deleted in turn; the first refusal, if any, answers. */
    override suspend fun removeByIds(ids: List<String>) = ids.map { deleteByKey(it) }.firstOrNull { it is ActionResult.Failure } ?: ActionResult.Success(ids)

    override suspend fun updateItem(conversation: ConversationThread, request: ReplyRequest) = result("POST",
        "/conversations/${conversation.id}/messages", mapOf("body" to request.body, "attachments" to request.attachmentIds)) { it }

    // what the journey's built jobs do not call: this host offers no drafts
    private fun none() = ActionResult.Failure(Response(501, "Not offered by this host"))
    override suspend fun deleteEntry(getDraftsRequest: GetDraftsRequest) = none()
    override suspend fun fetchByIds(ids: List<String>) = none()
    override suspend fun fetchByName(name: String) = none()
    override suspend fun findByKey(key: String) = none()
    override suspend fun registerDevice(createConversationDraftRequest: CreateConversationDraftRequest) = none()
    override suspend fun saveSettings(settingsData: SettingsData) = none()
    override suspend fun sendRequest(messageRequest: MessageRequest) = none()
    /** A page of a mailbox's conversations, as the message list shows them. */
    override suspend fun submitFeedback(getConversationsRequest: GetConversationsRequest) = with(getConversationsRequest) {
        result("GET", "/conversations?mailboxType=${mailboxType!!.name}&page=$page&size=$size", null) {
            JsonParser.parseString(it).asJsonArray.map { e ->
                val c = e.asJsonObject
                ConversationInfo.ConversationInfoBuilder().withId(c["id"].asString).withSubject(c["subject"].asString)
                    .withSender(gson.fromJson(JsonObject().apply { add("name", c["sender"]) }, Sender::class.java))
                    .withRead(!c["unread"].asBoolean).withDeletable(c["deletable"].asBoolean)
                    .withTimestamp(Date.from(OffsetDateTime.parse(c["timestamp"].asString).toInstant()))
                    .withTopic(gson.fromJson(c["topic"], Topic::class.java)).withHasAttachments(c["hasAttachments"].asBoolean).build()
            }
        }
    }
    override suspend fun updateProfile(profileData: ProfileData) = none()
}
