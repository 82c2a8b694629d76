/*
 * Builder lambda that fills a Loans.Builder from a LoanProductKinds. The products and the
 * aggregated balance are converted through the ProductMapper, while the name and additions are
 * copied unchanged. The untyped invoke casts its argument and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.LoanProductKinds;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class LoansConfigurator extends Lambda implements Function1 {

    final ProductMapper formatter;
    final LoanProductKinds productKinds;

    public LoansConfigurator(final ProductMapper formatter, final LoanProductKinds productKinds) {
        super(1);
        this.formatter = formatter;
        this.productKinds = productKinds;
    }

    public final void configureLoans(@NotNull final Loans.Builder $this$Loans) {
        Intrinsics.checkNotNullParameter($this$Loans, "$this$Loans");
        // Every value is read from productKinds when the lambda runs, not when it is constructed,
        // so the builder gets the model's values at that moment.
        $this$Loans.products(formatter.toLoans(productKinds.getProducts()));
        $this$Loans.name(productKinds.getName());
        $this$Loans.aggregatedBalance(formatter.toAggregatedBalance(productKinds.getAggregatedBalance()));
        $this$Loans.additions(productKinds.getAdditions());
    }

    @Override
    public Object invoke(Object o) {
        configureLoans((Loans.Builder) o);
        return Unit.INSTANCE;
    }
}
