package com.galdalor.engagementchannels.messages

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commitNow
import androidx.navigation.NavController
import androidx.navigation.navOptions
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.identity.ConversationScreenArgs
import com.galdalor.android.identity.handleSystemBars
import com.galdalor.engagementchannels.messages.conversation.ConversationScreen
import kotlin.jvm.JvmField

/**
 * Main class responsible to configure the journey and show the content
 * to messages journey to the users.
 */
class MessagesJourney : Fragment(R.layout.messages_journey) {

    companion object {
        /**
         * Property used to save the used navigation graph in the fragment's arguments.
         */
        @JvmField
        val NAVIGATION_GRAPH = "${MessagesJourney::class.java.name}:NAVIGATION_GRAPH"

        /**
         * Property used to save the journey's first destination arguments.
         */
        @JvmField
        val START_DESTINATION_ARGS = "${MessagesJourney::class.java.name}:START_DESTINATION_ARGS"

        /**
         * Property used to navigate to a conversation the arguments.
         */
        @JvmField
        val CONVERSATION_SCREEN_ARGS = "${MessagesJourney::class.java.name}:CONVERSATION_SCREEN_ARGS"
    }

    /**
     * Returns defaultValue when the bundle is null or has no entry for key.
     */
    private fun Bundle?.getIntArgument(key: String, defaultValue: Int) = this?.let {
        getInt(key, defaultValue)
    } ?: defaultValue

    /**
     * This method will navigate to a conversation based on the value save in [CONVERSATION_SCREEN_ARGS]
     * */
    private fun navigateToConversation(navController: NavController) {
        val screenArgs = arguments?.getParcelable<ConversationScreenArgs>(CONVERSATION_SCREEN_ARGS)
        // Without conversation arguments the journey stays on the graph's start destination.
        screenArgs?.let {
            val navOptions = navOptions {
                // Removing the message list from the back stack makes back from the conversation
                // leave the graph instead of returning to the list.
                popUpTo(R.id.messagesJourney_destination_messageListScreen) {
                    inclusive = true
                }
            }
            navController.navigate(
                R.id.messagesJourney_action_messageListScreen_to_conversationScreen,
                ConversationScreen.createArguments(it),
                navOptions
            )
        }
    }

    /**
     * Setup the [NavHostFragment] for this journey.
     */
    private fun showNavHost() {
        val graph = arguments.getIntArgument(NAVIGATION_GRAPH, R.navigation.messages_journey)
        // This local shadows the fragment's arguments property; only the start destination bundle
        // is passed to the graph.
        val arguments = arguments?.getBundle(START_DESTINATION_ARGS)
        val navHost = NavHostFragment.create(graph, arguments)
        // commitNow lets navHost.navController be read in the next step without waiting for a
        // later commit.
        childFragmentManager.commitNow {
            replace(R.id.messagesJourney_navHostFragmentContainer, navHost, "messagesJourney_navHostFragment")
            setPrimaryNavigationFragment(navHost)
        }

        navigateToConversation(navHost.navController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<FragmentContainerView>(R.id.messagesJourney_navHostFragmentContainer)!!.handleSystemBars {
            this.applyInsets()
        }

        // After recreation the child fragment manager restores the nav host and its back stack.
        // Building it again would replace both and repeat the conversation navigation.
        if (childFragmentManager.primaryNavigationFragment == null) {
            showNavHost()
        }
    }
}
