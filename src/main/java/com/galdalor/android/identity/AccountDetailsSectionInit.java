/*
 * Adapts the account-details section setup into a one-argument function so it can be passed as a
 * builder initializer. It sets a fixed title resource, the rows captured at construction and a
 * constant that turns sharing on.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.R;
import com.galdalor.deferredresources.DeferredText;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stored as a Kotlin Function1 and called with the section builder as its argument.
 */
public final class AccountDetailsSectionInit extends Lambda implements Function1 {
    final List<AccountDetailsRow> items;

    public AccountDetailsSectionInit(List<AccountDetailsRow> items) {
        super(1);
        this.items = items;
    }

    public final void configure(@NotNull AccountDetailsSection2.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AccountDetailsSection");
        builder.setTitleValue(new DeferredText.Resource(R.string.accountsAndTransactions_account_details_labels_savingAccount_accountDetails_title));
        // The list is handed over as given, so changes the caller makes to it later can show up in
        // the section.
        builder.setRowsValue(this.items);
        builder.setIsShareAvailableValue(new BooleanValueSource.Constant(true));
    }

    @Override
    public Object invoke(Object builder) {
        // The cast throws ClassCastException if anything other than a section builder is passed
        // in.
        configure((AccountDetailsSection2.Builder) builder);
        return Unit.INSTANCE;
    }
}
