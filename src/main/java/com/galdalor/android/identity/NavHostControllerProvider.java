package com.galdalor.android.identity;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.accountstatements.list.AccountStatementListScreen;

import org.jetbrains.annotations.NotNull;

public final class NavHostControllerProvider extends Lambda implements Function0 {
    final AccountStatementListScreen screen;

    public NavHostControllerProvider(AccountStatementListScreen accountStatementListScreen) {
        super(0);
        this.screen = accountStatementListScreen;
    }

    /**
     * Wraps the screen's NavController as injection parameters. findNavController throws
     * IllegalStateException unless the screen sits inside a NavHost, so invoke only once it is
     * attached.
     */
    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return ParametersHolderKt.b(FragmentKt.findNavController(this.screen));
    }
}
