/*
 * Load state that carries a ConversationStatus, so observers of the chat view model's load state
 * can read the loaded status through getStatus.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.rtc.models.ConversationStatus;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationStatusState extends ChatViewModel.LoadState {
   @NotNull
   private final ConversationStatus status;

   public ConversationStatusState(@NotNull ConversationStatus data) {
      super(null);
      Intrinsics.checkNotNullParameter(data, "data");
      this.status = data;
   }

   @NotNull
   public final ConversationStatus getStatus() {
      return this.status;
   }
}
