/*
 * Configures a filter chip builder with the "unselected" label. It is the chip configuration used
 * when the credit/debit filter option is empty.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.R;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreditDebitUnselectedChipConfig extends Lambda implements Function1 {
    /**
     * The configuration is stateless, so one shared instance is enough for every unselected chip.
     */
    public static final CreditDebitUnselectedChipConfig INSTANCE = new CreditDebitUnselectedChipConfig();

    public CreditDebitUnselectedChipConfig() {
        super(1);
    }

    public final void invoke(@NotNull FilterChipRepresentation.Builder builder) {
        // The label is kept as a resource reference inside DeferredText and is turned into text
        // only when it is later resolved against a Context.
        Intrinsics.checkNotNullParameter(builder, "$this$FilterChipRepresentation");
        builder.setLabel(new DeferredText.Resource(R.string.accountsAndTransactions_transactions_filters_creditDebit_unselected));
    }

    @Override
    public Object invoke(Object o) {
        invoke((FilterChipRepresentation.Builder) o);
        return Unit.INSTANCE;
    }
}
