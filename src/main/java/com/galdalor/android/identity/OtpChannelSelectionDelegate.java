/*
 * Immutable value pair of an OTP channel id and an action URL, used as an identity step delegate.
 * Equality, hashing and the string form all come from the two fields. Two delegates with the same
 * id and URL are therefore interchangeable as map keys or in comparisons.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.common.steps.IdentityStep;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Identity step delegate that holds the selected OTP channel and its action URL.
 */
public final class OtpChannelSelectionDelegate implements IdentityStep.IdentityStepDelegate {
   @NotNull
   private final String channelId;
   @NotNull
   private final String actionUrl;

   @NotNull
   public final String getChannelId() {
      return this.channelId;
   }

   @NotNull
   public final String getActionUrl() {
      return this.actionUrl;
   }

   public OtpChannelSelectionDelegate(@NotNull String channelId, @NotNull String actionUrl) {
      super();
      // Both checks throw before any field is set, so a delegate never holds a null string.
      Intrinsics.checkNotNullParameter(channelId, "channelId");
      Intrinsics.checkNotNullParameter(actionUrl, "actionUrl");
      this.channelId = channelId;
      this.actionUrl = actionUrl;
   }

   @Override
   @NotNull
   public final String toString() {
      return "OtpChannelSelectionRequestDelegate(channelId=" + this.channelId + ", actionUrl=" + this.actionUrl + ")";
   }

   @Override
   public final int hashCode() {
      int result = this.channelId.hashCode();
      // Combines the two hashes as h(channelId) * 31 + h(actionUrl), wrapping on int overflow.
      // Equal objects get equal hashes because equals compares the same two fields.
      result = result * 31 + this.actionUrl.hashCode();
      return result;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof OtpChannelSelectionDelegate) {
            OtpChannelSelectionDelegate that = (OtpChannelSelectionDelegate)other;
            if (Intrinsics.areEqual(this.channelId, that.channelId) && Intrinsics.areEqual(this.actionUrl, that.actionUrl)) {
               return true;
            }
         }

         return false;
      }
   }
}
