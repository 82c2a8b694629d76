/*
 * Runs as a Kotlin builder block that fills the account details date formatter's params with one
 * captured date-time and the journey configuration. Kotlin callers reach it through the generic
 * invoke, which hands the builder to configure.
 */
package com.galdalor.android.identity;

import java.time.OffsetDateTime;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builder block of the account details date formatter's params: the date and the journey configuration.
 */
public final class DateTimeItem extends Lambda implements Function1 {
    final OffsetDateTime offsetDateTime;
    final AccountsAndTransactionsConfiguration configuration;

    public DateTimeItem(OffsetDateTime offsetDateTime, AccountsAndTransactionsConfiguration configuration) {
        // Arity 1 marks this as a one-argument function, whose argument is the params builder.
        super(1);
        this.offsetDateTime = offsetDateTime;
        this.configuration = configuration;
    }

    public final void configure(@NotNull AccountDetailsOffsetDateTimeFormatterParams.AccountDetailsOffsetDateTimeFormatterParamsBuilder builder) {
        // The message names the Kotlin receiver of the block. A null builder throws here, before
        // either setter runs.
        Intrinsics.checkNotNullParameter(builder, "$this$AccountDetailsOffsetDateTimeFormatterParams");
        builder.setOffsetDateTime(this.offsetDateTime);
        builder.setJourneyConfiguration(this.configuration);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for any other argument type. Unit is returned because
        // configuring yields no value.
        configure((AccountDetailsOffsetDateTimeFormatterParams.AccountDetailsOffsetDateTimeFormatterParamsBuilder) obj);
        return Unit.INSTANCE;
    }
}
