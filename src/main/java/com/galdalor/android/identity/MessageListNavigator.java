/*
 * Opens a conversation by navigating from the message list to the conversation screen. The args
 * are passed through ConversationScreen.o0.a, and the result goes with the messages module's
 * action id to NavigationHelper.navigate on the injected NavController.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.engagementchannels.messages.conversation.ConversationScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MessageListNavigator implements MessageListRouter {
    @NotNull
    private final NavController navController;

    public MessageListNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void accept(@NotNull ConversationScreenArgs conversationScreenArgs) {
        // Null args are rejected before any navigation happens.
        Intrinsics.checkNotNullParameter(conversationScreenArgs, "args");
        NavigationHelper.navigate(navController,
                com.galdalor.engagementchannels.messages.R.id.messagesJourney_action_messageListScreen_to_conversationScreen,
                ConversationScreen.o0.a(conversationScreenArgs));
    }
}
