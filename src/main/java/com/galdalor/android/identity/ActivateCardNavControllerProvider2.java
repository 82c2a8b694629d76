/*
 * Supplies a NavController on demand as a zero-argument Kotlin function, resolving it from the
 * captured ActivateCardCvvScreen fragment.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.cardsmanagement.activatecard.cvv.ActivateCardCvvScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivateCardNavControllerProvider2 extends Lambda implements Function0 {

   final ActivateCardCvvScreen screen;


   public ActivateCardNavControllerProvider2(ActivateCardCvvScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   @NotNull
   public final NavController invoke() {
      // The lookup runs on each invoke rather than in the constructor, so the provider can be
      // built before the fragment is attached; findNavController throws IllegalStateException if
      // no NavController can be found at call time.
      return FragmentKt.findNavController(this.screen);
   }
}
