/*
 * Single-argument function that reacts to payment review states by updating the payment form
 * fragment's views. Loading shows and starts the shimmer. Saved and empty states hide it, then
 * reveal the scroll view and the bottom button and set up the form. An error hides the shimmer and
 * shows an error view with a reset action. Ready shows an uneditable-payment dialog.
 */
package com.galdalor.android.identity;

import com.galdalor.android.design.button.BackbaseButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentStateObserver extends Lambda implements Function1 {
    final PaymentFormFragment fragment;

    public PaymentStateObserver(PaymentFormFragment paymentFormFragment) {
        super(1);
        this.fragment = paymentFormFragment;
    }

    /**
     * Any other state type, and null, matches no branch and leaves the views unchanged.
     */
    public final void handleState(PaymentOrderViewModel.ReviewState reviewState) {
        if (reviewState instanceof PaymentOrderViewModel.ReviewState.LoadingState) {
            ViewExtensionsKt.visible(PaymentFormFragment.access$getShimmer$p(this.fragment));
            PaymentFormFragment.access$getShimmer$p(this.fragment).startShimmer();
        } else if ((reviewState instanceof PaymentOrderViewModel.ReviewState.SavedState) || Intrinsics.areEqual(reviewState, PaymentOrderViewModel.ReviewState.EmptyState.INSTANCE)) {
            PaymentFormFragment.access$hideShimmer(this.fragment);
            ViewExtensionsKt.visible(PaymentFormFragment.access$getScrollView$p(this.fragment));
            // The bottom button may be absent, so it is shown only when found; form setup runs
            // either way.
            BackbaseButton button = BottomActionFinder.findButton(this.fragment);
            if (button != null) {
                ViewExtensionsKt.visible(button);
            }
            PaymentFormFragment.access$setupForm(this.fragment);
        } else if (reviewState instanceof PaymentOrderViewModel.ReviewState.ErrorState) {
            PaymentFormFragment.access$hideShimmer(this.fragment);
            // The error path also sets the shimmer to gone, in addition to hiding it.
            ViewExtensionsKt.gone(PaymentFormFragment.access$getShimmer$p(this.fragment));
            StateViewExtensions.showError(PaymentFormFragment.access$getStateView$p(this.fragment), new ResetActionLambda(this.fragment));
        } else if (reviewState instanceof PaymentOrderViewModel.ReviewState.ReadyState) {
            PaymentFormFragment.access$hideShimmer(this.fragment);
            PaymentFormFragment paymentFormFragment = this.fragment;
            // The dialog settings come from the fragment's journey configuration, and the dialog
            // is shown under a fixed tag string.
            AlertDialogUtilsKt.showUneditablePaymentDialog(paymentFormFragment, PaymentFormFragment.access$getJourneyConfiguration$p(paymentFormFragment).getUneditablePaymentDialogConfiguration(), "UneditablePaymentAlertDialog");
        }
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to ReviewState, so any other type throws ClassCastException; the
        // function always returns Unit.
        handleState((PaymentOrderViewModel.ReviewState) obj);
        return Unit.INSTANCE;
    }
}
