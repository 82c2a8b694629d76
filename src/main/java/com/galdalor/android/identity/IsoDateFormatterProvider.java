/*
 * Singleton zero-argument supplier returning DateTimeFormatter.ISO_LOCAL_DATE, which prints dates
 * as yyyy-MM-dd. AccountStatementMapper uses it as the initializer of its lazy formatter.
 */
package com.galdalor.android.identity;

import java.time.format.DateTimeFormatter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IsoDateFormatterProvider extends Lambda implements Function0 {
    public static final IsoDateFormatterProvider INSTANCE = new IsoDateFormatterProvider();

    public IsoDateFormatterProvider() {
        super(0);
    }

    @Override
    public final DateTimeFormatter invoke() {
        return DateTimeFormatter.ISO_LOCAL_DATE;
    }
}
