/*
 * Zero-argument function that resolves the account-statements grid_2x dimension resource to a
 * size. It resolves against the filter screen's context.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.retail.journey.accountstatements.filter.AccountStatementsFilterScreen;
import com.galdalor.deferredresources.DeferredDimension;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GridDimensionLambda extends Lambda implements Function0 {

    final AccountStatementsFilterScreen screen;

    public GridDimensionLambda(AccountStatementsFilterScreen screen) {
        super(0);
        this.screen = screen;
    }

    @NotNull
    @Override
    public final Integer invoke() {

        // A new resource wrapper is built on every call.
        DeferredDimension.Resource deferrableDimension = new DeferredDimension.Resource(com.galdalor.android.retail.accountstatements.R.dimen.grid_2x);

        // The context is taken at call time, so the size follows the screen's current resources.
        Context requireContext = screen.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

        // The resolved size is returned boxed as the Integer result.
        return deferrableDimension.resolveAsSize(requireContext);
    }

}
