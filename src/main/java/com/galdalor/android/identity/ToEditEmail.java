/*
 * Value type under SealedHierarchyBase holding a key string and the isOneEmailRemaining flag, with
 * copy helpers and with equals, hashCode and toString over both fields. getEmailKey and
 * isEmailRemaining return the same fields as getKey and isOneEmailRemaining.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ToEditEmail extends SealedHierarchyBase {
   @NotNull
   private final String key;
   private final boolean isOneEmailRemaining;

   public ToEditEmail(@NotNull String key, boolean isOneEmailRemaining) {
      super();
      Intrinsics.checkNotNullParameter(key, "key");
      this.key = key;
      this.isOneEmailRemaining = isOneEmailRemaining;
   }

   /**
    * Each set bit in mask replaces a parameter with the source's value: bit 1 for key, bit 2 for
    * the flag; marker is unused. For example, mask 3 ignores both given values and returns a copy
    * equal to source.
    */
   public static ToEditEmail copyWithDefaults(ToEditEmail source, String key, boolean isOneEmailRemaining, int mask, Object marker) {
      if ((mask & 1) != 0) {
         key = source.key;
      }

      if ((mask & 2) != 0) {
         isOneEmailRemaining = source.isOneEmailRemaining;
      }

      return source.copy(key, isOneEmailRemaining);
   }

   @NotNull
   public final String getKey() {
      return this.key;
   }

   public final boolean isOneEmailRemaining() {
      return this.isOneEmailRemaining;
   }

   @NotNull
   public final ToEditEmail copy(@NotNull String key, boolean isOneEmailRemaining) {
      Intrinsics.checkNotNullParameter(key, "key");
      return new ToEditEmail(key, isOneEmailRemaining);
   }

   @NotNull
   public final String getEmailKey() {
      return this.key;
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ToEditEmail)) {
         return false;
      } else {
         ToEditEmail other = (ToEditEmail)o;
         if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
         } else {
            return this.isOneEmailRemaining == other.isOneEmailRemaining;
         }
      }
   }

   public final boolean isEmailRemaining() {
      return this.isOneEmailRemaining;
   }

   @Override
   public int hashCode() {
      int keyHash = this.key.hashCode();
      int result = keyHash * 31;
      boolean remaining = this.isOneEmailRemaining;
      int flag = remaining ? 1 : 0;
      // The result is the key hash times 31, plus 1 when the flag is true or 0 when false. For
      // example, a key hash of 10 with the flag set gives 311.
      return result + flag;
   }

   @Override
   @NotNull
   public String toString() {
      return (new StringBuilder()).append("ToEditEmail(key=").append(this.key).append(", isOneEmailRemaining=").append(this.isOneEmailRemaining).append(')').toString();
   }
}
