/*
 * Holds shared constants and the close icon and close title used for a close action, reached
 * through the INSTANCE singleton.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

public final class CloseActionDefaults {

   public static final int THRESHOLD_NUM_NAV_QABS = 3;

   public static final int NUM_VISIBLE_NAV_QABS_ON_THRESHOLD_EXCEEDED = 2;

   @NotNull
   public static final CloseActionDefaults INSTANCE = new CloseActionDefaults();
   /**
    * The icon is a drawable from the accounts and transactions journey's resources, built once
    * when the class loads.
    */
   @NotNull
   private static final IconResource.Resource closeButtonModel = new IconResource.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.drawable.accounts_transactions_journey_ic_baseline_close);
   /**
    * Assigned in the static block below instead of inline; getCloseTitle returns this same object
    * on every call.
    */
   @NotNull
   private static final DeferredText.Resource closeTitle;

   @NotNull
   public final IconResource.Resource getCloseButtonModel() {
      return closeButtonModel;
   }

   @NotNull
   public final DeferredText.Resource getCloseTitle() {
      return closeTitle;
   }

   private CloseActionDefaults() {
   }

   static {
      closeTitle = new DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_close_title);
   }
}
