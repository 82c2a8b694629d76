/*
 * Fills an AccountDetailsSection2 builder with a fixed resource title, the row list captured at
 * construction and a constant share flag. invoke is the untyped Function1 entry point: it casts
 * its argument to the builder, runs configureAccountDetails and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsSectionConfigurator extends Lambda implements Function1 {
    /**
     * Captured once and passed to setRowsValue on every call.
     */
    final List<AccountDetailsRow> $accountItems;

    public AccountDetailsSectionConfigurator(List<AccountDetailsRow> accountItems) {
        super(1);
        this.$accountItems = accountItems;
    }

    @Override
    public Object invoke(Object builder) {
        configureAccountDetails((AccountDetailsSection2.Builder) builder);
        return Unit.INSTANCE;
    }

    public final void configureAccountDetails(@NotNull AccountDetailsSection2.Builder builder) {
        // Throws if the builder is null; the message names the lambda's receiver.
        Intrinsics.checkNotNullParameter(builder, "$this$AccountDetailsSection");
        builder.setTitleValue(new DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_account_details_labels_currentAccount_accountDetails_title));
        builder.setRowsValue(this.$accountItems);
        // Sharing is always offered for this section, whatever rows it holds.
        builder.setIsShareAvailableValue(new BooleanValueSource.Constant(true));
    }
}
