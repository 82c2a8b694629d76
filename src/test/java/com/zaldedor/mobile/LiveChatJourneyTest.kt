package com.zaldedor.mobile

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.identity.RealTimeChatRepository
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.galdalor.android.identity.RtcConfiguration
import com.galdalor.android.identity.RtcScope
import com.galdalor.android.retail.journey.rtc.RTCJourney
import com.galdalor.android.retail.journey.rtc.chat.LiveChatScreen
import com.galdalor.android.rtc.sdk.ChatConversations
import com.galdalor.android.rtc.sdk.ConversationSdkUseCase
import com.galdalor.android.rtc.sdk.conversationUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The live chat journey as an app that embeds it runs it (ana signed in; the conversation service is the chat SDK's stand-in). */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class LiveChatJourneyTest {

    @Test
    fun herMessageReachesTheConversationAndTheAgentsAnswerArrives() = SignedInApp.run {
        val screen = showLiveChat(activity)
        // the chat opens with its first message
        val greeting = waitFor { textContaining(screen.requireView(), "Hello, how can we help you?") }!!
        // the bank's greeting has no author: it is not hers ("You") and shows no time
        assertNull(textContaining(greeting.parent as View, "You"))
        assertEquals(View.GONE, (greeting.parent as View).findViewById<View>(id("message_sent_time"))!!.visibility)
        send(screen, "I lost my card")
        // the first message creates the conversation; once joined it is sent there
        val conversation = waitFor { ChatConversations.conversationIds().singleOrNull()?.takeIf { ChatConversations.texts(it).isNotEmpty() } }!!
        assertEquals(listOf("I lost my card"), ChatConversations.texts(conversation))
        assertNotNull(textContaining(screen.requireView(), "I lost my card"))
        ChatConversations.agentJoins(conversation, "Eva")
        ChatConversations.agentWrites(conversation, "I have blocked it for you")
        assertNotNull(waitFor { textContaining(screen.requireView(), "I have blocked it for you") })
        assertNotNull(textContaining(screen.requireView(), "An agent joined the chat"))
        assertNotNull(textContaining(screen.requireView(), "Eva"))
    }

    @Test
    fun onceConnectedHerMessagesGoStraightToTheConversationInOrder() = SignedInApp.run {
        val screen = showLiveChat(activity)
        send(screen, "Hello")
        val conversation = waitFor { ChatConversations.conversationIds().singleOrNull()?.takeIf { ChatConversations.texts(it).isNotEmpty() } }!!
        send(screen, "Can you raise my card limit?")
        // as she would, she sends the next one once this one stands in the conversation
        waitFor { ChatConversations.texts(conversation).takeIf { it.size == 2 } }!!
        send(screen, "To 2000 EUR")
        assertEquals(listOf("Hello", "Can you raise my card limit?", "To 2000 EUR"), waitFor { ChatConversations.texts(conversation).takeIf { it.size == 3 } })
        // one conversation for them all
        assertEquals(1, ChatConversations.conversationIds().size)
    }

    @Test
    fun withNoAgentAvailableTheChatCannotStartAndNothingIsSent() = SignedInApp.run {
        val screen = showLiveChat(activity, agentsOnline = 0)
        send(screen, "Anyone there?")
        assertNotNull(waitFor { textContaining(screen.requireView(), "The chat could not start") })
        assertTrue(ChatConversations.conversationIds().isEmpty())
    }

    @Test
    fun whenTheAgentEndsTheChatItSaysSoAndSendingStops() = SignedInApp.run {
        val screen = showLiveChat(activity)
        send(screen, "Thanks")
        val conversation = waitFor { ChatConversations.conversationIds().singleOrNull()?.takeIf { ChatConversations.texts(it).isNotEmpty() } }!!
        ChatConversations.agentEnds(conversation)
        assertNotNull(waitFor { textContaining(screen.requireView(), "The chat has ended") })
        assertFalse(screen.requireView().findViewById<View>(id("rtc_send"))!!.isEnabled)
    }

    @Test
    fun theAgentsMessageSheSeesIsMarkedReadAtTheDesk() = SignedInApp.run {
        val screen = showLiveChat(activity)
        send(screen, "Is my transfer through?")
        val conversation = waitFor { ChatConversations.conversationIds().singleOrNull()?.takeIf { ChatConversations.texts(it).isNotEmpty() } }!!
        ChatConversations.agentJoins(conversation, "Eva")
        ChatConversations.agentWrites(conversation, "Yes, it arrived")
        assertNotNull(waitFor { textContaining(screen.requireView(), "Yes, it arrived") })
        // her own message is not the agent's to read back
        assertEquals(listOf("Yes, it arrived"), ChatConversations.readByUser(conversation))
    }

    @Test
    fun whileTheAgentTypesTheChatSaysSoAndHerAnswerComesBeforeTheIndicator() = SignedInApp.run {
        val screen = showLiveChat(activity)
        send(screen, "Is my card blocked?")
        val conversation = waitFor { ChatConversations.conversationIds().singleOrNull()?.takeIf { ChatConversations.texts(it).isNotEmpty() } }!!
        ChatConversations.agentJoins(conversation, "Eva")
        ChatConversations.agentTypes(conversation)
        val typing = waitFor { textContaining(screen.requireView(), "Typing…") }!!
        assertNotNull(textContaining(typing.parent as View, "Eva"))
        ChatConversations.agentWrites(conversation, "Yes, since this morning")
        assertNotNull(waitFor { textContaining(screen.requireView(), "Yes, since this morning") })
        // the indicator stays the last row while she types on
        val rows = screen.requireView().findViewById<RecyclerView>(id("rtc_messages"))!!
        val count = rows.adapter!!.itemCount
        assertNotNull(waitFor { row(rows, count - 1)?.let { textContaining(it, "Typing…") } })
        assertNotNull(textContaining(row(rows, count - 2)!!, "Yes, since this morning"))
        ChatConversations.agentStopsTyping(conversation)
        assertNotNull(waitFor { true.takeIf { textContaining(screen.requireView(), "Typing…") == null } })
        assertNull(textContaining(screen.requireView(), "Typing…"))
    }

    /** The shown row of the chat's list at adapter [position]. */
    private fun row(rows: RecyclerView, position: Int): View? =
        (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { rows.getChildAdapterPosition(it) == position }

    private fun send(screen: LiveChatScreen, text: String) {
        screen.requireView().findViewById<EditText>(id("rtc_message_input"))!!.setText(text)
        screen.requireView().findViewById<View>(id("rtc_send"))!!.performClick()
    }
}

/**
 * Shows the live chat journey (RTCJourney) in MainActivity's container, as an app that embeds it would: the app
 * configures no RTC journey and its `rtc`/`rtcConversationSdk` slots keep their refusing stubs, so the host hands in
 * the journey's configuration (its defaults) and the two use cases over the chat SDK's stand-in.
 */
fun showLiveChat(activity: FragmentActivity, agentsOnline: Int = 1): LiveChatScreen {
    ChatConversations.reset()
    ChatConversations.agentsOnline = agentsOnline
    loadKoinModules(module {
        single(override = true) { RtcConfiguration.Builder().build() }
        scope<RtcScope> {
            scoped(override = true) { conversationUseCase() }
            scoped<RealTimeChatRepository>(override = true) { ConversationSdkUseCase() }
        }
    })
    showJourneyAlone(activity, RTCJourney())
    return waitFor { findFragment(activity.supportFragmentManager, LiveChatScreen::class.java.name) as? LiveChatScreen }!!
}
