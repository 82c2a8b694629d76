package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.identity.journey.self_enrollment.screens.SelfEnrollmentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelfEnrollmentCheckProvider extends Lambda implements Function0 {
   final SelfEnrollmentJourney $this_selfEnrollmentCheckProvider;

   public SelfEnrollmentCheckProvider(SelfEnrollmentJourney $this_selfEnrollmentCheckProvider) {
      super(0);
      this.$this_selfEnrollmentCheckProvider = $this_selfEnrollmentCheckProvider;
   }

   @Override
   @NotNull
   public final Boolean invoke() {
      BooleanValueSource it = SelfEnrollmentJourney.W(this.$this_selfEnrollmentCheckProvider).j();
      // Must run while the journey has a context; requireContext() throws otherwise, and the flag
      // is read again on every call.
      Context context = this.$this_selfEnrollmentCheckProvider.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      return it.isEnabled(context);
   }
}
