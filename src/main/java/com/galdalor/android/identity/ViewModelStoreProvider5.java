/*
 * No-argument lambda that, on each call, fetches the parent overview configuration from the
 * journey config of the ChildLoansViewModel captured at construction; nothing is cached here.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider5 extends Lambda implements Function0 {
    final ChildLoansViewModel owner;

    public ViewModelStoreProvider5(ChildLoansViewModel childLoansViewModel) {
        super(0);
        this.owner = childLoansViewModel;
    }

    @Override
    @NotNull
    public final ParentLoanOverviewConfiguration invoke() {
        return this.owner.getJourneyConfig().getParentOverviewConfiguration();
    }
}
