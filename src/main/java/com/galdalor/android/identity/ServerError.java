/*
 * Represents a server-side failure as a FetchResult value that carries an optional error message
 * and compares by that message.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ServerError implements FetchResult {
   @Nullable
   private final String errorMessage;

   public ServerError(@Nullable String errorMessage) {
      this.errorMessage = errorMessage;
   }

   @Nullable
   public final String getErrorMessage() {
      return this.errorMessage;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ServerError)) {
         return false;
      } else {
         ServerError otherError = (ServerError)other;
         // Two instances with null messages are equal, while a null on only one side makes them
         // unequal.
         return Intrinsics.areEqual(this.errorMessage, otherError.errorMessage);
      }
   }

   @Override
   public int hashCode() {
      String message = this.errorMessage;
      // A null message hashes to 0, consistent with equals.
      return message != null ? message.hashCode() : 0;
   }

   @Override
   @NotNull
   public String toString() {
      return "ServerError(errorMessage=" + this.errorMessage + ')';
   }
}
