/*
 * Builder block that copies the view model's start and end dates into a date filter option
 * builder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateFilterOptionInitializer extends Lambda implements Function1 {
    final AccountStatementFilterViewModel this$0;

    public DateFilterOptionInitializer(AccountStatementFilterViewModel accountStatementFilterViewModel) {
        super(1);
        this.this$0 = accountStatementFilterViewModel;
    }

    /**
     * Both dates are read when the block runs, not when it is created, so the filter gets the view
     * model's values at build time.
     */
    public final void configureDateFilter(@NotNull DateFilterOption.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$DateFilterOption");
        builder.setStartDate(this.this$0.getStartDate());
        builder.setEndDate(this.this$0.getEndDate());
    }

    @Override
    public Object invoke(Object o) {
        // Casts the argument to the builder type and returns Unit, as Function1 callers expect.
        configureDateFilter((DateFilterOption.Builder) o);
        return Unit.INSTANCE;
    }
}
