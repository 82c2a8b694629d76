/*
 * Builder block that stores the captured LoanInfo as the extra loan info of a
 * LoanExtraInfoContainer.Builder; invoke casts its argument to that builder type and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoanTypeCheckerConfig extends Lambda implements Function1 {
    final LoanInfo loanType;

    public LoanTypeCheckerConfig(LoanInfo extraLoanInfo) {
        super(1);
        this.loanType = extraLoanInfo;
    }

    public final void configure(@NotNull LoanExtraInfoContainer.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$LoanTypeCheckerParams");
        builder.setExtraLoanInfo(this.loanType);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument of any other type fails here with ClassCastException.
        configure((LoanExtraInfoContainer.Builder) obj);
        return Unit.INSTANCE;
    }
}
