/*
 * Lazily reads the AllProductsContainer parcelable stored under the "allProductsContainer" key in
 * a quick-action bottom sheet fragment's arguments.
 */
package com.galdalor.android.identity;

import android.os.Parcelable;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.quick_actions.QuickActionItemsBottomSheetFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AllProductsContainerArgument extends Lambda implements Function0 {
    final QuickActionItemsBottomSheetFragment  fragment;

    public AllProductsContainerArgument(QuickActionItemsBottomSheetFragment quickActionItemsBottomSheetFragment) {
        super(0);
        this.fragment = quickActionItemsBottomSheetFragment;
    }

    @Override
    @NotNull
    public final AllProductsViewModel.AllProductsContainer invoke() {
        // requireArguments throws if the fragment has no arguments bundle. A missing or null entry
        // under the key reaches the IllegalArgumentException below instead, so invoke never
        // returns null.
        Parcelable parcelable = this.fragment.requireArguments().getParcelable("allProductsContainer");
        if (parcelable != null) {
            return (AllProductsViewModel.AllProductsContainer) parcelable;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}
