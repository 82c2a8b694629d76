package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.retail.journey.accountstatements.filter.AccountStatementsFilterScreen;
import com.galdalor.deferredresources.DeferredDimension;

import org.jetbrains.annotations.NotNull;

public final class FiltersGridSpacingProvider extends LambdaBase implements v88 {
    final AccountStatementsFilterScreen screen;

    public FiltersGridSpacingProvider(AccountStatementsFilterScreen accountStatementsFilterScreen) {
        super(0);
        this.screen = accountStatementsFilterScreen;
    }

    @Override
    @NotNull
    public final Integer invoke() {
        // Resolves grid_5x to whole pixels for the screen's current context.
        DeferredDimension.b dimension = new DeferredDimension.b(com.galdalor.android.retail.accountstatements.R.dimen.grid_5x);
        // Runs on each call, so it must be invoked while the screen has a context.
        Context context = this.screen.requireContext();
        qa9.o(context, "requireContext()");
        return Integer.valueOf(dimension.f(context));
    }
}
