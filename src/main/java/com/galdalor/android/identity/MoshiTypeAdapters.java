/*
 * Builds Moshi adapters for BigDecimal, OffsetDateTime and LocalDate. Each one reads the token
 * with nextString, parses it, and turns a parse failure into a JsonDataException that carries the
 * text and the reader's path. The date-time reader shares the static DATE_TIME formatter.
 */
package com.galdalor.android.identity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;

import org.jetbrains.annotations.NotNull;

/**
 * The value types the generated client adapters ask Moshi for (moshi.adapter(BigDecimal),
 * OffsetDateTime, LocalDate), which Moshi has no built-in adapter for. Each adapter is null-safe.
 */
public final class MoshiTypeAdapters {

    /** Date-times as the services send them: ISO local date-time with an offset "Z", "+01:00" or "+0100". */
    private static final DateTimeFormatter DATE_TIME = new DateTimeFormatterBuilder()
            .append(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            .optionalStart().appendOffset("+HH:MM", "Z").optionalEnd()
            .optionalStart().appendOffset("+HHMM", "Z").optionalEnd()
            .toFormatter();

    private MoshiTypeAdapters() {
    }

    /** Amounts: read from a JSON number or string keeping every digit, written as a JSON number. */
    @NotNull
    public static JsonAdapter<BigDecimal> bigDecimal() {
        return new JsonAdapter<BigDecimal>() {
            @Override
            public BigDecimal fromJson(JsonReader reader) throws IOException {
                // nextString also accepts a JSON number and returns its text, so 12.50 and "12.50"
                // both become a BigDecimal 12.50 with scale 2.
                String text = reader.nextString();
                try {
                    return new BigDecimal(text);
                } catch (NumberFormatException e) {
                    // Text such as "12,50" surfaces as JsonDataException with the JSON path, not
                    // as a bare NumberFormatException.
                    throw new JsonDataException("Expected a decimal but was " + text + " at path " + reader.getPath(), e);
                }
            }

            @Override
            public void toJson(JsonWriter writer, BigDecimal value) throws IOException {
                // Written through value(Number), so the amount appears unquoted.
                writer.value(value);
            }
        }.nullSafe();
    }

    @NotNull
    public static JsonAdapter<OffsetDateTime> offsetDateTime() {
        return new JsonAdapter<OffsetDateTime>() {
            @Override
            public OffsetDateTime fromJson(JsonReader reader) throws IOException {
                String text = reader.nextString();
                try {
                    // Both offset sections are optional in the formatter, but OffsetDateTime needs
                    // an offset, so text without any offset still fails and is reported below.
                    return OffsetDateTime.parse(text, DATE_TIME);
                } catch (DateTimeParseException e) {
                    throw new JsonDataException("Expected a date-time but was " + text + " at path " + reader.getPath(), e);
                }
            }

            @Override
            public void toJson(JsonWriter writer, OffsetDateTime value) throws IOException {
                // ISO_OFFSET_DATE_TIME writes the offset with a colon, or Z for zero, so a value
                // read as +0100 is written back as +01:00.
                writer.value(value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            }
        }.nullSafe();
    }

    @NotNull
    public static JsonAdapter<LocalDate> localDate() {
        return new JsonAdapter<LocalDate>() {
            @Override
            public LocalDate fromJson(JsonReader reader) throws IOException {
                String text = reader.nextString();
                try {
                    // LocalDate.parse accepts only ISO yyyy-MM-dd, so a full date-time string is
                    // rejected here.
                    return LocalDate.parse(text);
                } catch (DateTimeParseException e) {
                    throw new JsonDataException("Expected a date but was " + text + " at path " + reader.getPath(), e);
                }
            }

            @Override
            public void toJson(JsonWriter writer, LocalDate value) throws IOException {
                // toString gives the same ISO form that fromJson reads, so dates round-trip.
                writer.value(value.toString());
            }
        }.nullSafe();
    }
}
