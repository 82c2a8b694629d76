package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class DateHeaderFormatter implements StatusTextProvider {

    @NotNull
    public static final DateHeaderFormatter INSTANCE = new DateHeaderFormatter();

    private static final LocalDate today;
    private static final LocalDate yesterday;
    @NotNull
    private static final Lazy dateTimeFormatterLazy;

    static {

        // Today and yesterday are fixed once, when the class loads. The labels use the current
        // date, worked out on each call.
        today = LocalDate.now();
        yesterday = DateHeaderFormatter.today.minusDays(1L);
        // The formatter is built on first use, not when the class loads.
        dateTimeFormatterLazy = LazyKt.lazy(MediumDateFormatterFactory.INSTANCE);
    }

    private DateHeaderFormatter() {

    }

    private final DateTimeFormatter getDateTimeFormatter() {

        return (DateTimeFormatter) dateTimeFormatterLazy.getValue();
    }

    @Override
    @NotNull
    public DeferredText getStatusText(@NotNull TransactionListHeaderDateFormatterParams params) {

        Intrinsics.checkNotNullParameter(params, "params");
        LocalDate localDate = params.getDate();
        LocalDate today = LocalDate.now();
        LocalDate yesterday = today.minusDays(1L);

        DeferredText deferredText;
        // The current today gets the today text and the day before gets the yesterday text. Any
        // other date, including a future one, is formatted in medium style.
        if (Intrinsics.areEqual(localDate, today)) {

            deferredText = params.getConfiguration().getTransactions().getSectionHeaderToday();
        } else {

            if (Intrinsics.areEqual(localDate, yesterday)) {

                deferredText = params.getConfiguration().getTransactions().getSectionHeaderYesterday();
            } else {

                DateTimeFormatter dateTimeFormatter = getDateTimeFormatter();
                String format = dateTimeFormatter.format(params.getDate());
                Intrinsics.checkNotNullExpressionValue(format, "dateTimeFormatter.format(params.headerDate)");
                deferredText = new DeferredText.Constant(format);
            }
        }

        return deferredText;
    }
}
