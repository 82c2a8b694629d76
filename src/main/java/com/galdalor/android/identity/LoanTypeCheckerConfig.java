package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Builder block that sets only the extra loan info. Other builder fields keep their current
 * values.
 */
public final class LoanTypeCheckerConfig extends LambdaBase implements SingleArgBlock {
    final ExtraLoanInfo loanType;

    public LoanTypeCheckerConfig(ExtraLoanInfo extraLoanInfo) {
        super(1);
        this.loanType = extraLoanInfo;
    }

    public final void configure(@NotNull LoanExtraInfoContainer.Builder builder) {
        Intrinsics.p(builder, "$this$LoanTypeCheckerParams");
        builder.setExtraLoanInfo(this.loanType);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws if invoke receives anything but this builder.
        configure((LoanExtraInfoContainer.Builder) obj);
        return KotlinUnit.UNIT;
    }
}
