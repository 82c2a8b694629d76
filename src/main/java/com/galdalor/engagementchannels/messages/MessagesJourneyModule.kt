package com.galdalor.engagementchannels.messages

import androidx.fragment.app.Fragment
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
 * itself, and the compose screen's navigator, which leaves the screen by popping its fragment manager.
 * The app that shows the journey loads it.
 */
fun messagesJourneyModule(journeyScope: Scope): Module = module {
    viewModel { ComposeMessageViewModel(SingleEvents(), journeyScope.get(), journeyScope.get()) }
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
}
