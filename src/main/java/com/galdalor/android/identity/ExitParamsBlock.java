package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The transactions screen's arguments of a child loan selected on the parent loan overview: the child loan's id is the
 * account whose transactions are shown.
 */
public final class ExitParamsBlock extends Lambda implements Function1 {
    final ParentLoanChildAccountExitParams exitParams;

    public ExitParamsBlock(@NotNull ParentLoanChildAccountExitParams exitParams) {
        super(1);
        this.exitParams = exitParams;
    }

    @Override
    public Object invoke(Object value) {
        TransactionsScreenArgs.Builder builder = (TransactionsScreenArgs.Builder) value;
        Intrinsics.checkNotNullParameter(builder, "$this$TransactionsScreenArgs");
        builder.setAccountId(exitParams.getChildLoanId());
        return Unit.INSTANCE;
    }
}
