/*
 * Koin definition lambda that captures one OtpJourney. Each time it runs, it returns the journey
 * arguments that OtpJourney.getJourneyArgs yields for that journey; the scope and parameters are
 * only null-checked.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.otp.OtpJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtpJourneyFactory extends Lambda implements Function2 {

   final OtpJourney journey;

   public OtpJourneyFactory(OtpJourney journey) {
      super(2);
      this.journey = journey;
   }

   @NotNull
   public final OtpJourneyData create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return OtpJourney.getJourneyArgs(this.journey);
   }

   @Override
   public Object invoke(Object o, Object o1) {
      // Koin's untyped entry casts the arguments and forwards them to create.
      return create((Scope) o, (DefinitionParameters) o1);
   }
}
