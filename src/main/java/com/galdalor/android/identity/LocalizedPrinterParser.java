/*
 * Formats and parses date-time text in a locale's standard style. Each call builds a formatter
 * from the configured date and time styles, the context locale and a chronology, then delegates to
 * that formatter's printer-parser.
 */
package com.galdalor.android.identity;

import java.util.Locale;

import org.threeten.bp.format.FormatStyle;

public final class LocalizedPrinterParser implements DateTimeFormatterBuilder.DateTimePrinterParser {

    private final FormatStyle dateStyle;
    private final FormatStyle timeStyle;

    public LocalizedPrinterParser(FormatStyle dateStyle, FormatStyle timeStyle) {
        this.dateStyle = dateStyle;
        this.timeStyle = timeStyle;
    }

    private DateTimeFormatter createFormatter(Locale locale, Chronology chrono) {
        return DateTimeFormatStyleProvider.getInstance().getFormatter(dateStyle, timeStyle, chrono, locale);
    }

    @Override
    public boolean print(DateTimePrintContext context, StringBuilder buf) {
        // Printing takes the chronology from the value being printed.
        Chronology chrono = Chronology.from(context.getTemporal());
        DateTimeFormatter formatter = createFormatter(context.getLocale(), chrono);
        return formatter.toPrinterParser(false).print(context, buf);
    }

    @Override
    public int parse(DateTimeParseContext context, CharSequence text, int position) {
        // Parsing has no value yet, so it uses the context's effective chronology instead.
        Chronology chrono = context.getEffectiveChronology();
        DateTimeFormatter formatter = createFormatter(context.getLocale(), chrono);
        return formatter.toPrinterParser(false).parse(context, text, position);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Localized(");
        // A null style prints as empty; for example, a date-only parser with MEDIUM gives
        // Localized(MEDIUM,).
        builder.append(dateStyle == null ? "" : dateStyle).append(",");
        builder.append(timeStyle == null ? "" : timeStyle).append(")");
        return builder.toString();
    }

}
