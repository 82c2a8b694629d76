/*
 * Decides where the travel-notice details step exits to. With card selection enabled, it navigates
 * to the card selection screen with parameters built from the exit params. Otherwise it hands
 * review-exit parameters to the optional fallback callback, and navigates to the review screen
 * only when no callback is set. Each path builds its own parameters from the same exit params.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.cardsmanagement.R;
import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.cardselection.TravelNoticeCardSelectionScreen;
import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.review.TravelNoticeReviewScreen;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TravelNoticeNavigator2 implements ExitNavigator {
   
   @NotNull
   private final NavController navController;
   @Nullable
   private final ResultListener9 fallbackCallback;
   /**
    * Checked first, so when it is true the fallback callback is never used.
    */
   private final boolean cardSelectionEnabled;
   
   /**
    * The fallback callback may be null, but navController may not.
    */
   public TravelNoticeNavigator2(@NotNull NavController navController, @Nullable ResultListener9 fallbackCallback, boolean cardSelectionEnabled) {
      Intrinsics.checkNotNullParameter(navController, "navController");
      this.navController = navController;
      this.fallbackCallback = fallbackCallback;
      this.cardSelectionEnabled = cardSelectionEnabled;
   }
   
   @Override
   public void handleExit(@NotNull TravelNoticeDetailsParams exitParams) {
      Intrinsics.checkNotNullParameter(exitParams, "exitParams");
      if (cardSelectionEnabled) {
         navController.navigate(R.id.cardsManagementJourney_action_travelNoticeDetails_to_cardSelection,
               TravelNoticeCardSelectionScreen.Companion.newInstance(CardSelectionDslKt.build(new CardSelectionParamsInit(exitParams))));
      } else {
         // Stays null unless the callback ran, and that is what selects the review-screen
         // navigation below.
         Unit handled = null;
         ResultListener9 callback = fallbackCallback;
         if (callback != null) {
            callback.onResult(ReviewExitDslKt.build(new ReviewExitParamsConfigurer(exitParams)));
            handled = Unit.INSTANCE;
         }
         // Without a callback to take the exit, go on to the review screen.
         if (handled == null) {
            navController.navigate(R.id.cardsManagementJourney_action_travelNoticeDetails_to_travelNoticeReview,
                  TravelNoticeReviewScreen.FACTORY.newInstance(TravelNoticeReviewDslKt.build(new TravelNoticeReviewParamsInit(exitParams))));
         }
      }
   }
}
