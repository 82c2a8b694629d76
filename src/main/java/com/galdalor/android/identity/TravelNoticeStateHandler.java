/*
 * Kotlin one-argument callback for the travel-notice overview screen. It unwraps each
 * NavigationEvent2 and shows the screen's error snackbar only when the content is a NoOpState.
 * Null events and all other states are ignored, and invoke always returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.overview.TravelNoticeOverviewScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TravelNoticeStateHandler extends Lambda implements Function1 {

   final TravelNoticeOverviewScreen screen;

   public TravelNoticeStateHandler(TravelNoticeOverviewScreen screen) {
      super(1);
      this.screen = screen;
   }

   @Override
   public Object invoke(Object obj) {
      this.handleResult((NavigationEvent2) obj);
      return Unit.INSTANCE;
   }

   public final void handleResult(NavigationEvent2 event) {
      if (event != null) {
         AbstractState state = (AbstractState) event.getContent();
         if (state instanceof NoOpState) {
            TravelNoticeOverviewScreen.showErrorSnackbarOf(this.screen);
         }
      }
   }
}
