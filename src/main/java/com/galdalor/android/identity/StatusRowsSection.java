/*
 * Builder lambda for an account-details section. The untyped invoke casts its argument to
 * AccountDetailsSection2.Builder and calls configure, which sets a fixed credit-card status title
 * resource plus the rows captured at construction. It returns Unit so it fits a Kotlin Function1
 * block.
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
 * Fills an account-details section with the credit card's status title and the given rows.
 */
public final class StatusRowsSection extends Lambda implements Function1 {
    /**
     * Each builder this lambda configures receives this same list reference.
     */
    final List<AccountDetailsRow> rows;

    public StatusRowsSection(List<AccountDetailsRow> rows) {
        // Arity one: the builder it configures.
        super(1);
        this.rows = rows;
    }

    public final void configure(@NotNull AccountDetailsSection2.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AccountDetailsSection");
        builder.setTitleValue(new DeferredText.Resource(R.string.accountsAndTransactions_account_details_labels_creditCard_status_title));
        builder.setRowsValue(this.rows);
    }

    @Override
    public Object invoke(Object obj) {
        configure((AccountDetailsSection2.Builder) obj);
        return Unit.INSTANCE;
    }
}
