/*
 * Flow factory that turns a product into a NavigationTarget by pairing the product, in a
 * ProductFlowDestination, with the per-product settings that ProductFlowConfigs derives from the
 * shared configuration.
 */
package com.galdalor.android.identity;

import com.galdalor.android.configurations.inner.NavigationTarget;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ProductFlowFactory implements FlowFactory {
    @NotNull
    private final AccountsAndTransactionsConfiguration configuration;

    public ProductFlowFactory(@NotNull AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration) {
        Intrinsics.checkNotNullParameter(accountsAndTransactionsConfiguration, "configuration");
        this.configuration = accountsAndTransactionsConfiguration;
    }

    @Override
    @NotNull
    public NavigationTarget createFlow(@NotNull ParcelableMarker2 parcelableMarker2) {
        Intrinsics.checkNotNullParameter(parcelableMarker2, "product");
        // A null product throws before any lookup; the config is derived afresh for each call.
        return NavigationTargets.of(new ProductFlowDestination(parcelableMarker2, ProductFlowConfigs.forProduct(parcelableMarker2, this.configuration)));
    }
}
