/*
 * Opens the payment journey in edit mode for an existing payment order through the Navigation
 * component.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.payments.PaymentJourneyArgumentsKt;
import com.galdalor.android.retail.journey.payments.PaymentJourneyMode;
import com.galdalor.android.retail.journey.payments.PaymentJourneyType;

import org.jetbrains.annotations.NotNull;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class EditPaymentNavigator implements LoanDetailDefinition {
   @NotNull
   private final NavController navController;
   
   public EditPaymentNavigator(@NotNull NavController navController) {
      Intrinsics.checkNotNullParameter(navController, "navController");
      this.navController = navController;
   }
   
   @Override
   public void navigateToEditPayment(@NotNull PaymentOrderViewData paymentOrderViewData) {
      Intrinsics.checkNotNullParameter(paymentOrderViewData, "paymentOrderViewData");

      // The bundle holds an internal journey type, edit mode, and the journey arguments built from
      // the order by PaymentArgumentsBuilder, stored under the PAYMENT_JOURNEY_ARGS key.
      Bundle args = BundleKt.bundleOf(
              TuplesKt.to("payment-journey-type", PaymentJourneyType.Internal.INSTANCE),
              TuplesKt.to("payment-journey-mode", PaymentJourneyMode.Edit.INSTANCE),
              TuplesKt.to(PaymentJourneyNavigator.PAYMENT_JOURNEY_ARGS, PaymentJourneyArgumentsKt.PaymentJourneyArguments(
                      new PaymentArgumentsBuilder(paymentOrderViewData)))
      );
      // Follows the edit-payment action of the upcoming payments journey. navigate throws
      // IllegalArgumentException if the current destination has no such action.
      this.navController.navigate(com.galdalor.android.retail.journey.app.universal.R.id.action_upcomingPaymentsJourney_edit_payment, args);
   }
}
