/*
 * A zero-argument function reporting whether the new self-enrollment screen is enabled. On every
 * call it asks the configuration's BooleanValueSource using the journey fragment's context, so the
 * answer can change from one call to the next.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.identity.journey.self_enrollment.screens.SelfEnrollmentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelfEnrollmentCheckProvider extends Lambda<Boolean> implements Function0<Boolean> {
   final SelfEnrollmentJourney $this_selfEnrollmentCheckProvider;
   final SelfEnrollmentJourneyConfiguration configuration;

   public SelfEnrollmentCheckProvider(SelfEnrollmentJourney $this_selfEnrollmentCheckProvider, SelfEnrollmentJourneyConfiguration configuration) {
      super(0);
      this.$this_selfEnrollmentCheckProvider = $this_selfEnrollmentCheckProvider;
      this.configuration = configuration;
   }

   @Override
   @NotNull
   public final Boolean invoke() {
      BooleanValueSource it = this.configuration.getShowNewSelfEnrollmentScreen();
      // requireContext throws IllegalStateException while the fragment is not attached, so the
      // provider may only be invoked while the journey is attached.
      Context context = this.$this_selfEnrollmentCheckProvider.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      return it.isEnabled(context);
   }
}
