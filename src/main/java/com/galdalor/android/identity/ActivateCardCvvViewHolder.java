/*
 * Looks up the eight views of the activate-card CVV screen once, in the constructor, and hands
 * them out through getters so callers don't repeat findViewById. The IDs come from the
 * cards-management journey's R class, not from this package. Every field is final, so a holder is
 * bound to the one inflated hierarchy it was built with, and a re-inflated layout needs a new
 * holder.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.galdalor.android.design.button.BackbaseButton;
import com.galdalor.android.retail.journey.cardsmanagement.common.views.CardView;
import com.galdalor.android.retail.journey.cardsmanagement.common.views.PasscodeKeyboard;
import com.galdalor.android.retail.journey.cardsmanagement.common.views.PasscodeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;

public final class ActivateCardCvvViewHolder {
   @NotNull
   private final AppBarLayout appBarLayout;
   @NotNull
   private final CardView cardView;
   @NotNull
   private final MaterialTextView messageView;
   @NotNull
   private final MaterialTextView descriptionView;
   @NotNull
   private final BackbaseButton activateButton;
   /**
    * The CVV entry view and the keyboard are looked up separately, and this holder does not
    * connect them to each other.
    */
   @NotNull
   private final PasscodeView passcodeView;
   @NotNull
   private final PasscodeKeyboard passcodeKeyboard;
   @NotNull
   private final NestedScrollView scrollView;

   /**
    * The view must be the inflated screen or an ancestor of it, since findViewById searches only
    * that view and its descendants. Each result is cast to the widget type the code expects. If a
    * layout gives one of these IDs to a different widget class, construction fails with a
    * ClassCastException.
    */
   public ActivateCardCvvViewHolder(@NotNull View view) {
      this.appBarLayout = (AppBarLayout)view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_activateCardCvvScreen_appBarLayout);
      this.cardView = (CardView)view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_activateCardCvvScreen_card);
      this.messageView = (MaterialTextView)view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_activateCardCvvScreen_message);
      this.descriptionView = (MaterialTextView)view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_activateCardCvvScreen_description);
      this.activateButton = (BackbaseButton)view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_activateCardCvvScreen_activateCardButton);
      this.passcodeView = (PasscodeView)view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_activateCardCvvScreen_cvvPasscode);
      this.passcodeKeyboard = (PasscodeKeyboard)view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_activateCardCvvScreen_passcodeKeyboard);
      // The cast needs the layout to use AndroidX NestedScrollView under this ID, not the platform
      // ScrollView.
      this.scrollView = (NestedScrollView)view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_activateCardCvvScreen_scrollView);
   }

   /**
    * Getters return the references cached at construction and do no lookup of their own.
    */
   @NotNull
   public final BackbaseButton getActivateButton() {
      return this.activateButton;
   }

   @NotNull
   public final AppBarLayout getAppBarLayout() {
      return this.appBarLayout;
   }

   @NotNull
   public final CardView getCardView() {
      return this.cardView;
   }

   @NotNull
   public final MaterialTextView getDescriptionView() {
      return this.descriptionView;
   }

   @NotNull
   public final MaterialTextView getMessageView() {
      return this.messageView;
   }

   @NotNull
   public final PasscodeKeyboard getPasscodeKeyboard() {
      return this.passcodeKeyboard;
   }

   @NotNull
   public final PasscodeView getPasscodeView() {
      return this.passcodeView;
   }

   @NotNull
   public final NestedScrollView getScrollView() {
      return this.scrollView;
   }
}
