/*
 * Implements NavigatorApi by firing one fixed navigation action on the NavController given at
 * construction.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeMessageNavigator2 implements NavigatorApi {
   @NotNull
   private final NavController navController;

   public ComposeMessageNavigator2(@NotNull NavController navController) {
      Intrinsics.checkNotNullParameter(navController, "navController");
      this.navController = navController;
   }

   @Override
   public void navigate() {
      // No arguments bundle is passed, so every call performs the same action with nothing
      // attached.
      NavigationUtils.navigate$default(this.navController, com.galdalor.engagementchannels.messages.R.id.messagesJourney_action_messageListScreen_to_composeMessageScreen, null, 2, null);
   }
}
