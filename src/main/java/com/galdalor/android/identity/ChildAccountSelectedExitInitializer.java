/*
 * Builder initializer that sets the child loan id on a parent-loan exit navigation params builder
 * to the id of the captured loan. invoke casts its argument to that builder, runs configure and
 * returns Unit, since Function1 needs a return value.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChildAccountSelectedExitInitializer extends Lambda implements Function1 {
    final LoanInfo screen;

    public ChildAccountSelectedExitInitializer(LoanInfo extraLoanInfo) {
        super(1);
        this.screen = extraLoanInfo;
    }

    public final void configure(@NotNull ParentLoanChildAccountExitParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$ParentLoanOverviewChildAccountSelectedExitNavigationParams");
        builder.setChildLoanId(screen.getId());
    }

    @Override
    public Object invoke(Object builder) {
        configure((ParentLoanChildAccountExitParams.Builder) builder);
        return Unit.INSTANCE;
    }
}
