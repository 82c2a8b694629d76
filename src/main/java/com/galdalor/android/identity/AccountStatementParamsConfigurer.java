/*
 * Builds the request settings for one list of account statements from an ItemsViewModel and one
 * int index. It hands the builder, in this order, the id of the account in the view model's list
 * arguments, the index, the configured page size, the start and end dates, and the filter names.
 * An empty filter list is passed as null. Calling it through invoke, as a one-argument function,
 * runs the same work and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accountstatements.AccountStatementsRequestParams;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountStatementParamsConfigurer extends Lambda implements Function1 {
    final ItemsViewModel owner;
    final int index;

    public AccountStatementParamsConfigurer(ItemsViewModel owner, int i) {
        super(1);
        this.owner = owner;
        this.index = i;
    }

    public final void configure(@NotNull AccountStatementsRequestParams.a builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AccountStatementRequestParams");
        builder.m(ItemsViewModel.getAccountStatementListArgs(this.owner).getAccount().getId());
        builder.A(this.index);
        builder.E(ItemsViewModel.getConfiguration(this.owner).getPaging().getPageSize());
        builder.u(this.owner.getStartDate());
        builder.w(this.owner.getEndDate());
        List filterNames = ItemsViewModel.getFilterNames(this.owner);
        // When the list is empty it becomes null before q gets it, so q never receives an empty
        // list; a non-empty list is passed on as it is.
        if (filterNames.isEmpty()) {
            filterNames = null;
        }
        builder.q(filterNames);
    }

    @Override
    public Object invoke(Object obj) {
        // A cast fails with ClassCastException if the argument is not an
        // AccountStatementsRequestParams.a.
        configure((AccountStatementsRequestParams.a) obj);
        return Unit.INSTANCE;
    }
}
