/*
 * A zero-argument Kotlin function that calls build() on the owner's configuration, reached through
 * a static accessor, each time it is invoked.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PresenterProvider extends Lambda implements Function0 {
    final BudgetEntryViewModel owner;

    public PresenterProvider(BudgetEntryViewModel budgetEntryViewModel) {
        super(0);
        this.owner = budgetEntryViewModel;
    }

    @Override
    @NotNull
    public final CommonErrorsConfiguration invoke() {
        return BudgetEntryViewModel.accessConfiguration(owner).build();
    }
}
