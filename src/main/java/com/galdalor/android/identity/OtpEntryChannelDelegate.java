/*
 * Channel-handling delegate for the OTP entry challenge. It always reports OTP_ENTRY and returns
 * the entry details given at construction. It offers no channels and no choices, reports no choice
 * selection, and has no chosen address.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.otp.BBOtpAuthenticatorChannelHandlingDelegate;
import com.galdalor.android.identity.otp.OtpChallengeType;
import com.galdalor.android.identity.otp.challenge.OtpChannel;
import com.galdalor.android.identity.otp.challenge.OtpEntryDetails;
import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

public final class OtpEntryChannelDelegate implements BBOtpAuthenticatorChannelHandlingDelegate {

   /**
    * Handed back unchanged by getOtpEntryDetails. This is the only state the delegate carries.
    */
   final OtpEntryDetails details;

   @Override
   @NotNull
   public final OtpChallengeType getOtpChallengeType() {
      return OtpChallengeType.OTP_ENTRY;
   }

   @Override
   @NotNull
   public final List<OtpChannel> getAvailableOtpChannels() {
      // Kotlin's shared immutable empty list, so callers get no channels and cannot add to it.
      return CollectionsKt.emptyList();
   }

   @Override
   public final boolean isOtpChoiceSelection() {
      return false;
   }

   @Override
   @NotNull
   public final OtpEntryDetails getOtpEntryDetails() {
      return this.details;
   }

   @Override
   @NotNull
   public final String getChosenOtpAddressId() {
      // Returns an empty string rather than null to mean no chosen address, which keeps the
      // @NotNull contract.
      return "";
   }

   @Override
   @NotNull
   public final List<OtpChoice> getAvailableOtpChoices() {
      // Same shared empty list as for channels. Together with isOtpChoiceSelection being false, it
      // gives callers nothing to choose from.
      return CollectionsKt.emptyList();
   }

   public OtpEntryChannelDelegate(OtpEntryDetails details) {
      this.details = details;
   }
}
