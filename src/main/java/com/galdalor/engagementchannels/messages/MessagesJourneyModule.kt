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
 * The app that shows the journey loads it.
 */
fun messagesJourneyModule(journeyScope: Scope): Module = module {
    single { SingleEvents() }
    viewModel { ComposeMessageViewModel(get(), journeyScope.get(), journeyScope.get()) }
    viewModel { AttachmentViewModel(journeyScope.get()) }
    viewModel { MessagesViewModel(journeyScope.get()) }
    factory<MessagesConfiguration> { journeyScope.get() }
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

/** Shows [screen] over this fragment, in its container, back leaving it. */
private fun Fragment.showOver(screen: Fragment, arguments: android.os.Bundle) {
    screen.arguments = arguments
    parentFragmentManager.beginTransaction().add((requireView().parent as View).id, screen).addToBackStack("messages").commit()
}
