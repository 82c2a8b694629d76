/*
 * Converts the incoming arguments into an amount and a payment party, then navigates to its fixed
 * destination. The bundle holds the journey type and the launch arguments built by the factory.
 * Loan and loan-advance destinations get their own journey types; every other destination gets the
 * internal type.
 */
package com.galdalor.android.identity;

import org.koin.java.KoinJavaComponent;

import androidx.annotation.IdRes;
import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.payments.PaymentJourneyType;
import com.galdalor.android.retail.journey.payments.model.Amount;
import com.galdalor.android.retail.journey.payments.model.PaymentParty;

import org.jetbrains.annotations.NotNull;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Facilitates the navigation flow towards the PaymentJourney, with optionally pre-filled data
 */
public final class PaymentJourneyNavigator implements NavigationBinder {

    // The key of PaymentJourney.PAYMENT_JOURNEY_ARGS (the journey class name plus
    // ":payment-journey-launch-arguments"), written out so this navigator does not load the journey.
    // EditPaymentNavigator uses it too.
    static final String PAYMENT_JOURNEY_ARGS =
            "com.galdalor.android.retail.journey.payments.PaymentJourney:payment-journey-launch-arguments";

    private final int destinationId;
    @NotNull
    private final PaymentArgumentsFactory argsProvider;

    public PaymentJourneyNavigator(@IdRes int destinationId, @NotNull PaymentArgumentsFactory paymentArgsProvider) {
        Intrinsics.checkNotNullParameter(paymentArgsProvider, "paymentArgsProvider");
        this.destinationId = destinationId;
        this.argsProvider = paymentArgsProvider;
    }

    @Override
    public void navigateToPayment(@NotNull ParcelableMarker2 args) {
        Intrinsics.checkNotNullParameter(args, "args");
        // Fetched from Koin's root scope on every call, so whichever controller that scope holds
        // at that moment is used.
        NavController navController = (NavController) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(NavController.class), null, null);
        Amount amount = AmountExtensions.toAmount(args);
        PaymentParty paymentParty = PaymentPartyMapper.toPaymentParty(args);
        // Without a payment party, no navigation happens and the amount computed above is
        // discarded.
        if (paymentParty != null) {
            // Example: a navigator built with action_global_paymentJourney_payLoanAdvance skips
            // this branch, takes the next one and sends PaymentJourneyType.LoanAdvance.
            if (this.destinationId == com.galdalor.android.retail.journey.app.universal.R.id.action_global_paymentJourney_payLoan) {
                navController.navigate(this.destinationId, BundleKt.bundleOf(TuplesKt.to("payment-journey-type", PaymentJourneyType.Loan.INSTANCE), TuplesKt.to(PAYMENT_JOURNEY_ARGS, this.argsProvider.createPaymentArguments(paymentParty, amount))));
            } else if (this.destinationId == com.galdalor.android.retail.journey.app.universal.R.id.action_global_paymentJourney_payLoanAdvance) {
                navController.navigate(this.destinationId, BundleKt.bundleOf(TuplesKt.to("payment-journey-type", PaymentJourneyType.LoanAdvance.INSTANCE), TuplesKt.to(PAYMENT_JOURNEY_ARGS, this.argsProvider.createPaymentArguments(paymentParty, amount))));
            } else {
                navController.navigate(this.destinationId, BundleKt.bundleOf(TuplesKt.to("payment-journey-type", PaymentJourneyType.Internal.INSTANCE), TuplesKt.to(PAYMENT_JOURNEY_ARGS, this.argsProvider.createPaymentArguments(paymentParty, amount))));
            }

        }
    }

    @Override
    public void navigate(@NotNull NavController navController, @NotNull QuickActionNavigationParams params) {
        // Quick-action navigation is delegated to NavigationArgsHelper together with this
        // navigator and the given controller and params.
        NavigationArgsHelper.navigateWithParams(this, navController, params);
    }
}
