/*
 * A one-argument Kotlin function object that fills an ExtraLoanInfoOffsetDateTimeFormatterParams
 * builder from the captured time and formatSource. invoke casts its argument to that builder, runs
 * configure and returns Unit.
 */
package com.galdalor.android.identity;

import java.time.OffsetDateTime;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExtraLoanInfoDateFormatterConfigurer extends Lambda implements Function1 {

    final OffsetDateTime time;

    final AccountDetailsProviderParams formatSource;

    public ExtraLoanInfoDateFormatterConfigurer(OffsetDateTime time, AccountDetailsProviderParams formatSource) {
        super(1);
        this.time = time;
        this.formatSource = formatSource;
    }

    /**
     * Rejects a null builder before any setter runs. The configuration is read from formatSource
     * on each call, not captured at construction.
     */
    public final void configure(@NotNull ExtraLoanInfoOffsetDateTimeFormatterParams.Builder params) {
        Intrinsics.checkNotNullParameter(params, "$this$ExtraLoanInfoOffsetDateTimeFormatterParams");
        params.setDateTime(time);
        params.setConfiguration(formatSource.getConfiguration());
    }

    @Override
    public Object invoke(Object object) {
        configure((ExtraLoanInfoOffsetDateTimeFormatterParams.Builder) object);
        return Unit.INSTANCE;
    }
}
