/*
 * Kotlin one-argument function that fills an ExtraLoanInfoFormatterParams from a LoanInfoSource
 * with the loan amount value, the extra loan info and the configuration.
 */
package com.galdalor.android.identity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final
class ExtraLoanInfoParamsInitializer extends Lambda implements Function1 {

    final LoanInfoSource loanInfoSource;

    public final void configureFormatterParams(@org.jetbrains.annotations.NotNull()
    com.galdalor.android.identity.ExtraLoanInfoAmountFormatterParams.ExtraLoanInfoFormatterParams $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$ExtraLoanInfoAmountFormatterParams");
        // The product is cast to LoanProduct, so any other product type throws ClassCastException;
        // it is read twice, once per field.
        LoanAmount loanAmount = ((LoanProduct) loanInfoSource.getProduct()).getLoanAmount();
        // A missing loan amount sets a null amount instead of failing.
        $receiver.setLoanAmount(loanAmount != null ? loanAmount.getValue() : null);
        $receiver.setExtraLoanInfo(((LoanProduct) loanInfoSource.getProduct()).getExtraLoanInfo());
        $receiver.setConfiguration(loanInfoSource.getConfiguration());
    }

    @Override
    public Object invoke(Object params) {
        configureFormatterParams((ExtraLoanInfoAmountFormatterParams.ExtraLoanInfoFormatterParams) params);
        // Returning Unit marks the call as done purely for its effect on the params.
        return Unit.INSTANCE;
    }

    public ExtraLoanInfoParamsInitializer(LoanInfoSource $receiver) {
        super(1);
        this.loanInfoSource = $receiver;
    }
}
