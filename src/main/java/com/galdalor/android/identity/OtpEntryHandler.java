/*
 * Identity step that posts an OTP answer, building the JSON body from the entered code held by the
 * delegate.
 */
package com.galdalor.android.identity;

import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class OtpEntryHandler extends JsonPostIdentityStep {
   @NotNull
   private final OtpEntryListener listener;

   public OtpEntryHandler(@NotNull OtpEntryDelegate delegate, @NotNull OtpEntryListener listener) {
      super(delegate, listener, null);
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.listener = listener;
   }

   @Override
   @NotNull
   public final JsonObject getBody2() {
      // Built again on each call, so it carries the delegate's current otp; the body holds
      // challengeType otp-entry, responseType submit-otp and the otp code.
      JsonObject body = new JsonObject();
      body.addProperty("challengeType", "otp-entry");
      body.addProperty("responseType", "submit-otp");
      body.addProperty("otp", ((OtpEntryDelegate)this.delegate).getOtp());
      return body;
   }
}
