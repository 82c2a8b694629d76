package com.galdalor.engagementchannels.messages

import android.view.View
import androidx.fragment.app.Fragment
import com.galdalor.android.identity.MessagesEventSender
import com.galdalor.android.identity.ReplyRouter
import com.galdalor.engagementchannels.messages.attachmentpreview.AttachmentPreviewScreen
import com.galdalor.engagementchannels.messages.compose.ComposeMessageScreen
import com.galdalor.android.identity.AttachmentViewModel
import com.galdalor.android.identity.MessagesViewModel
import com.galdalor.android.identity.SettingsNavigator
import com.galdalor.android.identity.SingleEvents
import com.galdalor.engagementchannels.messages.compose.ComposeMessageViewModel
import android.content.Context
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.ComposeMessageScreenArgs
import com.galdalor.android.identity.ComposeNavigator
import com.galdalor.android.identity.CustomStateViewModel
import com.galdalor.android.identity.DraftsCallbacks
import com.galdalor.android.identity.EmptyStateViewModel
import com.galdalor.android.identity.MessageListViewModel
import com.galdalor.android.identity.MessageListViewModel2
import com.galdalor.android.identity.MessagesNavigator
import com.galdalor.android.identity.ResultCallback4
import com.galdalor.android.identity.ResultCallback5
import com.galdalor.engagementchannels.messages.conversation.ConversationScreen
import com.galdalor.engagementchannels.messages.dto.MailboxType
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * What the messages journey's screens look up in Koin: the compose, attachment preview and conversations view models,
 * with the journey's use case (JourneyDependencies.messages) and configuration from [journeyScope] (the messages scope), the configuration
 * itself, the journey's events (one for the journey: what the compose screen saves, the conversation screen reads), the
 * screens' back (the compose and conversation screens' navigator, which leaves a screen by popping its fragment manager),
 * and the conversation screen's routes to the attachment preview and to a reply, each shown over it.
 * The message list: its state (one for the screen and its tab pages), the inbox's and sent pages' conversations
 * (by mailbox) and the drafts page's list, the empty states, the list's back (the host's, from [journeyScope]), its
 * route to the compose screen (shown over the list), and the pages' routes to a conversation (the journey's
 * navigation) and to a draft (the compose screen over the list).
 * The app that shows the journey loads it.
 */
fun messagesJourneyModule(journeyScope: Scope): Module = module {
    single { SingleEvents() }
    viewModel { ComposeMessageViewModel(get(), journeyScope.get(), journeyScope.get()) }
    viewModel { AttachmentViewModel(journeyScope.get()) }
    viewModel { MessagesViewModel(journeyScope.get()) }
    factory<MessagesConfiguration> { journeyScope.get() }
    viewModel { DraftsCallbacks() }
    viewModel { (mailboxType: MailboxType) -> MessageListViewModel2(journeyScope.get(), mailboxType) }
    viewModel { MessageListViewModel(journeyScope.get()) }
    viewModel { EmptyStateViewModel() }
    factory { CustomStateViewModel(get<Context>()) }
    factory<MessagesNavigator> { journeyScope.get() }
    factory<ComposeNavigator> { (fragment: Fragment) ->
        ComposeNavigator { fragment.showOver(ComposeMessageScreen(), ComposeMessageScreen.createArguments(ComposeMessageScreenArgs.Builder().build())) }
    }
    factory<ResultCallback5> { (_: Any?, fragment: Fragment) ->
        ResultCallback5 { args ->
            fragment.findNavController().navigate(R.id.messagesJourney_action_messageListScreen_to_conversationScreen, ConversationScreen.createArguments(args))
        }
    }
    factory<ResultCallback4> { (_: Any?, fragment: Fragment) ->
        ResultCallback4 { args -> fragment.requireParentFragment().showOver(ComposeMessageScreen(), ComposeMessageScreen.createArguments(args)) }
    }
    factory<SettingsNavigator> { (fragment: Fragment) ->
        object : SettingsNavigator {
            override fun navigate() {
                fragment.parentFragmentManager.popBackStack()
            }
        }
    }
    factory<MessagesEventSender> { (fragment: Fragment) ->
        MessagesEventSender { args -> fragment.showOver(AttachmentPreviewScreen(), AttachmentPreviewScreen.createArguments(args)) }
    }
    factory<ReplyRouter> { (fragment: Fragment) ->
        ReplyRouter { args -> fragment.showOver(ComposeMessageScreen(), ComposeMessageScreen.createArguments(args)) }
    }
}

/** Shows [screen] over this fragment, in its container, this one hidden meanwhile; back leaving it shows this one again. */
private fun Fragment.showOver(screen: Fragment, arguments: android.os.Bundle) {
    screen.arguments = arguments
    parentFragmentManager.beginTransaction().hide(this).add((requireView().parent as View).id, screen).addToBackStack("messages").commit()
}
