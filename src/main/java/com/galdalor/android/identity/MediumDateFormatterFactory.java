/*
 * Function0 that returns a medium-style localized date formatter. DateHeaderFormatter uses its
 * shared INSTANCE as the initializer of a lazy value. Each invoke builds a new formatter.
 */
package com.galdalor.android.identity;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MediumDateFormatterFactory extends Lambda implements Function0 {

    public static final MediumDateFormatterFactory INSTANCE = new MediumDateFormatterFactory();

    public MediumDateFormatterFactory() {

        super(0);
    }

    @Override
    public final DateTimeFormatter invoke() {

        return DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM);
    }
}
