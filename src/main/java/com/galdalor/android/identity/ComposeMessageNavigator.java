/*
 * Navigates from the conversation screen to the compose-message screen whenever a result arrives.
 * The given screen args are turned into destination arguments through the compose screen's
 * companion. The NavController passed in at construction is kept and reused for each navigation.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.engagementchannels.messages.compose.ComposeMessageScreen;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeMessageNavigator implements ComposeMessageNavigation {

    @org.jetbrains.annotations.NotNull
    private final NavController navController;

    public ComposeMessageNavigator(@org.jetbrains.annotations.NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void onResult(@org.jetbrains.annotations.NotNull ComposeMessageScreenArgs composeMessageScreenArgs) {
        Intrinsics.checkNotNullParameter(composeMessageScreenArgs, "args");
        // Each call builds fresh arguments from the args just received, so the destination always
        // sees the latest values.
        NavigationUtils.navigate(this.navController, com.galdalor.engagementchannels.messages.R.id.messagesJourney_action_conversationScreen_to_composeMessageScreen, ComposeMessageScreen.Companion.createArguments(composeMessageScreenArgs));
    }
}
