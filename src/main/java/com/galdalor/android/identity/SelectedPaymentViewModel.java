/*
 * Screen state holder for a selected payment order. The use case, the selected order data and the
 * back-navigation action are fixed at construction and checked for null. getPaymentItems turns
 * whatever order data it is given, not necessarily the stored one, into description rows through
 * the use case. onBackNavigation hands the stored selected order to the back action.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.ViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedPaymentViewModel extends ViewModel {
    @NotNull
    private final PaymentItemsUseCase useCase;
    @NotNull
    private final PaymentOrderViewData selectedPaymentViewData;
    @NotNull
    private final BackNavigationAction backNavigationAction;

    public SelectedPaymentViewModel(@NotNull PaymentItemsUseCase useCase, @NotNull PaymentOrderViewData selectedPaymentViewData,
            @NotNull BackNavigationAction backNavigationAction) {
        super();
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(selectedPaymentViewData, "selectedPaymentViewData");
        Intrinsics.checkNotNullParameter(backNavigationAction, "backNavigationAction");
        this.useCase = useCase;
        this.selectedPaymentViewData = selectedPaymentViewData;
        this.backNavigationAction = backNavigationAction;
    }

    @NotNull
    public final List<DescriptionItem> getPaymentItems(@NotNull PaymentOrderViewData paymentOrderViewData) {
        Intrinsics.checkNotNullParameter(paymentOrderViewData, "paymentOrderViewData");
        return useCase.toPaymentItems(paymentOrderViewData);
    }

    public final void onBackNavigation() {
        backNavigationAction.handle(selectedPaymentViewData);
    }
}
