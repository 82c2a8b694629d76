/*
 * Lazily yields a UiDataMapper: each invoke asks the captured ChangePinScreen for its text
 * provider and returns that provider's mapper, so no mapper is cached by this class.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.changepin.ChangePinScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChangePinViewModelProvider extends Lambda implements Function0 {
   final ChangePinScreen screen;

   @Override
   @NotNull
   public final UiDataMapper invoke() {
      return ChangePinScreen.getTextProvider(screen).getUiDataMapper();
   }

   public ChangePinViewModelProvider(ChangePinScreen screen) {
      super(0);
      this.screen = screen;
   }
}
