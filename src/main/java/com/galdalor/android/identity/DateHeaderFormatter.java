package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.jetbrains.annotations.NotNull;

public final class DateHeaderFormatter implements StatusTextProvider {

    @NotNull
    public static final DateHeaderFormatter INSTANCE = new DateHeaderFormatter();

    private static final LocalDate today;
    private static final LocalDate yesterday;
    @NotNull
    private static final LazyValue dateTimeFormatterLazy;

    static {

        // Today and yesterday are fixed once, when the class loads. If the app keeps running past
        // midnight, the labels still refer to the load date.
        today = LocalDate.now();
        yesterday = DateHeaderFormatter.today.minusDays(1L);
        // The formatter is built on first use, not when the class loads.
        dateTimeFormatterLazy = LazyFactory.lazy(MediumDateFormatterFactory.INSTANCE);
    }

    private DateHeaderFormatter() {

    }

    private final DateTimeFormatter getDateTimeFormatter() {

        return (DateTimeFormatter) dateTimeFormatterLazy.getValue();
    }

    @Override
    @NotNull
    public DeferredText getStatusText(@NotNull DateHeaderParams params) {

        Intrinsics.p(params, "params");
        LocalDate localDate = params.getHeaderDate();

        DeferredText deferredText;
        // The load-time today gets the today text and the day before gets the yesterday text. Any
        // other date, including a future one, is formatted in medium style.
        if (Intrinsics.g(localDate, today)) {

            deferredText = params.getConfiguration().getStrings().getTodayText();
        } else {

            if (Intrinsics.g(localDate, yesterday)) {

                deferredText = params.getConfiguration().getStrings().getYesterdayText();
            } else {

                DateTimeFormatter dateTimeFormatter = getDateTimeFormatter();
                String format = dateTimeFormatter.format(params.getHeaderDate());
                Intrinsics.o(format, "dateTimeFormatter.format(params.headerDate)");
                deferredText = new DeferredText.a(format);
            }
        }

        return deferredText;
    }
}
