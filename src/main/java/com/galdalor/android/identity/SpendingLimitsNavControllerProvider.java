/*
 * Supplies Koin definition parameters holding the NavController of the captured spending-limits
 * frequency screen.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.selectfrequency.SpendingLimitsSelectFrequencyScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpendingLimitsNavControllerProvider extends Lambda implements Function0 {
   final SpendingLimitsSelectFrequencyScreen screen;

   public SpendingLimitsNavControllerProvider(SpendingLimitsSelectFrequencyScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   @NotNull
   public final DefinitionParameters invoke() {
      // The controller is looked up on every invoke; findNavController throws
      // IllegalStateException when the fragment has no NavController, so invoking this before the
      // screen sits in a navigation host fails.
      return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(this.screen));
   }
}
