/*
 * A no-argument function that returns the current configuration of a MainScreen's view model.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.self_enrollment.screens.main.MainScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainScreenStateProvider extends Lambda implements Function0 {
   final MainScreen screen;

   @Override
   @NotNull
   public final MainScreenConfiguration invoke() {
      // Reads the view model each time it is called, so the result reflects the configuration at
      // call time.
      return MainScreen.accessViewModel(this.screen).getConfiguration();
   }

   public MainScreenStateProvider(MainScreen screen) {
      super(0);
      this.screen = screen;
   }
}
