package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Arity 1; invoke casts its argument, so anything but the params builder throws
 * ClassCastException.
 */
public final class ChildAccountSelectedExitInitializer extends LambdaBase implements SingleArgBlock {
    final ExtraLoanInfo screen;

    public ChildAccountSelectedExitInitializer(ExtraLoanInfo extraLoanInfo) {
        super(1);
        this.screen = extraLoanInfo;
    }

    /**
     * Reads the loan id when invoked, not when constructed, so later id changes are seen.
     */
    public final void configure(@NotNull ParentLoanChildAccountExitParams.Builder builder) {
        KotlinChecks.checkNotNullParameter(builder, "$this$ParentLoanOverviewChildAccountSelectedExitNavigationParams");
        builder.setChildLoanId(screen.getId());
    }

    @Override
    public Object invoke(Object obj) {
        configure((ParentLoanChildAccountExitParams.Builder) obj);
        return KotlinUnit.UNIT;
    }
}
