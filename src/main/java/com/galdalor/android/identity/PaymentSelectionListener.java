/*
 * Callback run when the selected payment on the upcoming payment detail screen changes. It first
 * announces the change for accessibility, then applies the payment's details, schedules a scroll
 * of the detail field list and applies the payment's status. The static updateAdapterFor path
 * separately refills the detail field adapter with the items the screen's view model builds for
 * the payment.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.text.DeferredTextExtensionsKt;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import com.galdalor.android.retail.journey.payments.upcoming.view.details.UpcomingPaymentsDetailScreen;
import com.galdalor.deferredresources.DeferredText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentSelectionListener extends Lambda implements Function1 {
    final UpcomingPaymentsDetailScreen $this;
    public PaymentSelectionListener(UpcomingPaymentsDetailScreen $this) {
        super(1);
        this.$this = $this;
    }

    public static void updateAdapterFor(UpcomingPaymentsDetailScreen screen, PaymentOrderViewData selectedPayment) {
        updateAdapter(screen, selectedPayment);
    }

    public final void onSelectionChanged(PaymentOrderViewData selectedPayment) {
        View view = $this.requireView();
        Function1 announcement = UpcomingPaymentsDetailScreen.getTextProviderOf($this).getDetails().getAccessibilityAnnouncement();
        Intrinsics.checkNotNullExpressionValue(selectedPayment, "selectedPayment");
        // The announcement text comes from the screen's text provider as a function of the payment
        // and is resolved to a string with the screen's context.
        DeferredText title = (DeferredText) announcement.invoke(selectedPayment);
        Context requireContext = $this.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        view.announceForAccessibility(DeferredTextExtensionsKt.resolveToString(title, requireContext));
        UpcomingPaymentsDetailScreen.applyPaymentDetails($this, selectedPayment);
        final View view3 = UpcomingPaymentsDetailScreen.getDetailFieldListOf($this);
        final UpcomingPaymentsDetailScreen $this1 = $this;
        // post puts the scroll on the view's message queue, so it runs on a later pass rather than
        // inline in this call.
        view3.post(new ScrollRunnable($this1, selectedPayment, 20));
        UpcomingPaymentsDetailScreen.applyPaymentStatus($this, selectedPayment);
    }

    @Override
    public Object invoke(Object object) {
        onSelectionChanged((PaymentOrderViewData) object);
        return Unit.INSTANCE;
    }

    private static final void updateAdapter(UpcomingPaymentsDetailScreen $this, PaymentOrderViewData selectedPayment) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        ListAdapter adapter = UpcomingPaymentsDetailScreen.getDetailFieldAdapterOf($this);
        // If the adapter field is still null, throwUninitializedPropertyAccessException throws, so
        // submitList is reached only when an adapter is set.
        if (null == adapter) {
            Intrinsics.throwUninitializedPropertyAccessException("detailFieldAdapter");
            adapter = null;
        }
        SelectedPaymentViewModel viewModel = UpcomingPaymentsDetailScreen.getNavigatorOf($this);
        Intrinsics.checkNotNullExpressionValue(selectedPayment, "selectedPayment");
        // submitList hands the new item list to the ListAdapter, which diffs it against the
        // current list off the main thread.
        adapter.submitList(viewModel.getPaymentItems(selectedPayment));
    }


}
