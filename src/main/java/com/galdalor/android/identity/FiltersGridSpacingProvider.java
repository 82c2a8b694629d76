/*
 * No-argument function that returns the grid_5x dimension resolved to an integer size against the
 * filter screen's context, recomputed on every invoke.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.retail.journey.accountstatements.filter.AccountStatementsFilterScreen;
import com.galdalor.deferredresources.DeferredDimension;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FiltersGridSpacingProvider extends Lambda implements Function0 {
    final AccountStatementsFilterScreen screen;

    public FiltersGridSpacingProvider(AccountStatementsFilterScreen accountStatementsFilterScreen) {
        super(0);
        this.screen = accountStatementsFilterScreen;
    }

    @Override
    @NotNull
    public final Integer invoke() {
        DeferredDimension.Resource dimension = new DeferredDimension.Resource(com.galdalor.android.retail.accountstatements.R.dimen.grid_5x);
        // The context is taken at call time, so the screen must be able to supply one whenever
        // invoke runs; a null result makes the check below throw.
        Context context = this.screen.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        return Integer.valueOf(dimension.resolveAsSize(context));
    }
}
