/*
 * Configures a filter chip builder with the "credit" label. The shared INSTANCE is the
 * configuration used when the credit/debit filter is set to CREDIT.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.R;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreditDebitCreditChipConfig extends Lambda implements Function1 {
    /**
     * The configuration holds no state, so a single shared instance serves every chip that is
     * built.
     */
    public static final CreditDebitCreditChipConfig INSTANCE = new CreditDebitCreditChipConfig();

    public CreditDebitCreditChipConfig() {
        super(1);
    }

    public final void invoke(@NotNull FilterChipRepresentation.Builder builder) {
        // The label is stored as a deferred resource reference and is resolved against a Context
        // later, not here.
        Intrinsics.checkNotNullParameter(builder, "$this$FilterChipRepresentation");
        builder.setLabel(new DeferredText.Resource(R.string.accountsAndTransactions_transactions_filters_creditDebit_credit));
    }

    @Override
    public Object invoke(Object o) {
        invoke((FilterChipRepresentation.Builder) o);
        return Unit.INSTANCE;
    }
}
