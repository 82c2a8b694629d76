/*
 * Value type for a failure with an optional message; equality, hash and text all depend on that
 * message alone.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class Failure extends NonInstantiable6 {
   @Nullable
   private final String message;

   public Failure(@Nullable String message) {
      super();
      this.message = message;
   }

   @Nullable
   public final String getMessage() {
      return this.message;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Failure)) {
         return false;
      } else {
         Failure failure = (Failure)other;
         // Null-safe comparison: two Failures with null messages are equal, as are two with equal
         // strings.
         return Intrinsics.areEqual(this.message, failure.message) ^ true ? false : true;
      }
   }

   @Override
   public int hashCode() {
      String message = this.message;
      int hash;
      if (message == null) {
         // A null message hashes to 0, which matches equals, since equals treats two null messages
         // as equal.
         hash = 0;
      } else {
         hash = message.hashCode();
      }

      return hash;
   }

   @Override
   @NotNull
   public String toString() {
      // Example: message "timeout" gives Failure(message=timeout), and a null message gives
      // Failure(message=null).
      return new StringBuilder("Failure(message=").append(this.message).append(')').toString();
   }
}
