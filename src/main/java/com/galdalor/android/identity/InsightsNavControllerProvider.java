/*
 * Waits until invoke to look up the NavController of the captured InsightsScreen fragment, and
 * looks it up again on every call.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.financialinsights.insights.InsightsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InsightsNavControllerProvider extends Lambda implements Function0 {
   final InsightsScreen screen;

   public InsightsNavControllerProvider(InsightsScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   @NotNull
   public final NavController invoke() {
      // findNavController throws IllegalStateException if the fragment is not hosted inside a
      // navigation host.
      return FragmentKt.findNavController(this.screen);
   }
}
