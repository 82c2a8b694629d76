/*
 * Lazily supplies the AccountTileModel that a TotalBalanceDialogFragment received in its arguments
 * bundle, and fails fast when that argument is absent.
 */
package com.galdalor.android.identity;

import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AggregatedBalanceArgumentProvider extends Lambda implements Function0 {
    final TotalBalanceDialogFragment fragment;

    public AggregatedBalanceArgumentProvider(TotalBalanceDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final AccountTileModel invoke() {
        // requireArguments throws if the fragment has no bundle at all, so a null here means only
        // that this key holds no value.
        Parcelable parcelable = this.fragment.requireArguments().getParcelable("aggregated_balance_per_product_kind");
        if (parcelable == null) {
            String message = "Missing AggregatedBalance bundle argument".toString();
            throw new IllegalStateException(message);
        } else {
            // The cast expects the stored Parcelable to be an AccountTileModel; any other type
            // ends in a ClassCastException.
            return (AccountTileModel) parcelable;
        }
    }
}
