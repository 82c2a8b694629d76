/*
 * Kotlin builder lambda that fills an ExtraLoanInfoOffsetDateTimeFormatterParams builder from
 * account details params. It sets the date-time formatter from the component that
 * ModelMappers.componentOf returns for those params, then the params' configuration. invoke casts
 * its argument to the builder, so any other argument type fails with ClassCastException, and
 * returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OffsetDateTimeFormatterConfig extends Lambda implements Function1 {

    final AccountDetailsProviderParams source;

    public OffsetDateTimeFormatterConfig(AccountDetailsProviderParams accountDetailsProviderParams) {
        super(1);
        this.source = accountDetailsProviderParams;
    }

    public final void configureParams(@NotNull ExtraLoanInfoOffsetDateTimeFormatterParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$ExtraLoanInfoOffsetDateTimeFormatterParams");
        builder.setDateTimeFormatter(ModelMappers.componentOf(this.source).getDateTimeFormatter());
        builder.setConfiguration(this.source.getConfiguration());
    }

    @Override
    public Object invoke(Object obj) {
        configureParams((ExtraLoanInfoOffsetDateTimeFormatterParams.Builder) obj);
        return Unit.INSTANCE;
    }
}
