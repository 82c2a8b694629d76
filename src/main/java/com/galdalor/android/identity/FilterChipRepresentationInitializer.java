/*
 * A one-argument lambda that fills a FilterChipRepresentationParams.Builder from a
 * TransactionsSearchViewModel and a FilterOption. invoke casts its argument to the builder, runs
 * configure, and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterChipRepresentationInitializer extends Lambda implements Function1 {
    final FilterOption filter;
    final TransactionsSearchViewModel presenter;

    @Override
    public Object invoke(Object o) {
        configure((FilterChipRepresentationParams.Builder) o);
        return Unit.INSTANCE;
    }

    public FilterChipRepresentationInitializer(TransactionsSearchViewModel transactionsSearchViewModel, FilterOption filterOption) {
        super(1);
        this.presenter = transactionsSearchViewModel;
        this.filter = filterOption;
    }

    public final void configure(@NotNull FilterChipRepresentationParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$FilterChipRepresentationParams");
        // The account id and the preselected account are read from the view model when configure
        // runs, not when this lambda is created, so they reflect its state at that moment.
        builder.setAccountId(this.presenter.getAccountId());
        builder.setProduct(this.presenter.getPreselectedAccount());
        builder.setFilterOption(this.filter);
    }
}
