/*
 * A value type carrying the text of a one-time-code input error. Equality and hash code depend
 * only on errorText, so two errors with equal text are interchangeable.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class OtpInputError extends EmptyBaseClass {
   @NotNull
   private final DeferredText errorText;

   @NotNull
   public final DeferredText getErrorText() {
      return this.errorText;
   }

   public OtpInputError(@NotNull DeferredText errorText) {
      super();
      // A null text is rejected here with an exception naming errorText, so getErrorText never
      // returns null.
      Intrinsics.checkNotNullParameter(errorText, "errorText");
      this.errorText = errorText;
   }

   @Override
   @NotNull
   public String toString() {
      return new StringBuilder("OtpInputError(errorText=").append(this.errorText).append(')').toString();
   }

   @Override
   public int hashCode() {
      // Matches equals: the same errorText gives the same hash.
      return this.errorText.hashCode();
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof OtpInputError)) {
         return false;
      } else {
         OtpInputError other = (OtpInputError) o;
         if (!Intrinsics.areEqual(this.errorText, other.errorText)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
