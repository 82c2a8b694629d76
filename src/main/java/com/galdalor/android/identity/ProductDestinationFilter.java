/*
 * Supplies quick-action buttons for loan products. getActions starts from what a combined item
 * source yields for the primary and secondary lists and the loan section settings. It then removes
 * the payment and advance actions when the loan supports neither. getProductActions returns an
 * empty list for every loan.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDestinationFilter implements ItemSource {

    final List<QuickActionButtonConfiguration> secondaryProducts;

    final List<QuickActionButtonConfiguration> primaryProducts;

    public ProductDestinationFilter(List<QuickActionButtonConfiguration> primaryProducts, List<QuickActionButtonConfiguration> secondaryProducts) {
        this.primaryProducts = primaryProducts;
        this.secondaryProducts = secondaryProducts;
    }

    @Override
    public List getProductActions(Product product) {
        return getLoanActions((LoanInfo) product);
    }

    @Override
    @NotNull
    public List<QuickActionButtonConfiguration> getActions(@NotNull QuickActionButtonProviderParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        ItemSource loanProducts = ItemSources.create(this.primaryProducts, this.secondaryProducts, params.getJourneyConfiguration().getQuickActions().getLoanSection());
        // Copies into a new ArrayList so the removals below leave the source's list untouched.
        ArrayList resultList = new ArrayList<>(loanProducts.getActions(params));
        // The product must be a LoanInfo, or this cast throws ClassCastException.
        LoanInfo loanInfo = (LoanInfo) params.getProduct();
        if (!loanInfo.hasLoanPayment()) {
            // remove drops only the first equal entry and does nothing if the action is absent, so
            // a list holding the action twice keeps one copy.
            resultList.remove(params.getJourneyConfiguration().getQuickActions().getLoanSection().getPaymentAction());
        }

        if (!loanInfo.hasLoanAdvance()) {
            resultList.remove(params.getJourneyConfiguration().getQuickActions().getLoanSection().getAdvanceAction());
        }

        return resultList;
    }

    @NotNull
    public List<QuickActionButtonConfiguration> getLoanActions(@NotNull LoanInfo product) {
        Intrinsics.checkNotNullParameter(product, "product");
        return CollectionsKt.emptyList();
    }
}
