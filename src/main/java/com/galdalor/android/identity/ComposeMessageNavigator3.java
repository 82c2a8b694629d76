/*
 * Handles a ResultCallback4 result by navigating from the message list to the compose message
 * screen. The received arguments are converted by ComposeMessageScreen.D0.a into the payload of
 * that navigation action, using the NavController fixed at construction.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.engagementchannels.messages.compose.ComposeMessageScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeMessageNavigator3 implements ResultCallback4 {
    @NotNull
    private final NavController navController;

    public ComposeMessageNavigator3(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void onResult(@NotNull ComposeMessageScreenArgs args) {
        Intrinsics.checkNotNullParameter(args, "args");
        // The args are checked for null before conversion, so a null result fails here instead of
        // reaching the navigation call.
        NavigationUtils.navigate(this.navController, com.galdalor.engagementchannels.messages.R.id.messagesJourney_action_messageListScreen_to_composeMessageScreen, ComposeMessageScreen.D0.a(args));
    }
}
