/*
 * A one-argument function that takes an account tile model and opens a total-balance dialog as a
 * child of the held fragment, with the model in the dialog's arguments bundle. The dialog is
 * configured from the fragment's total-balance tile configuration, and invoke casts its argument
 * and delegates to showAggregatedBalance.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AggregatedBalanceHandler extends Lambda implements Function1 {

    final TotalBalanceTileFragment fragment;

    public AggregatedBalanceHandler(TotalBalanceTileFragment totalbalancetilefragment) {
        super(1);
        this.fragment = totalbalancetilefragment;
    }

    public final void showAggregatedBalance(@NotNull AccountTileModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        TotalBalanceDialogFragment dialog = new TotalBalanceDialogFragment(TotalBalanceTileFragment.getTotalBalanceTileConfiguration(this.fragment));
        Bundle bundle = new Bundle();
        // The model is stored as a Parcelable under this key, so any reader of these arguments
        // must use the same key.
        bundle.putParcelable("aggregated_balance_per_product_kind", it);
        dialog.setArguments(bundle);
        // Shown through the fragment's child fragment manager with an empty tag.
        dialog.show(this.fragment.getChildFragmentManager(), "");
    }

    @Override
    public Object invoke(Object obj) {
        this.showAggregatedBalance((AccountTileModel) obj);
        return Unit.INSTANCE;
    }
}
