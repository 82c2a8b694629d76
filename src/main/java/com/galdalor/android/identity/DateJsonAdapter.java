/*
 * Gson type adapter converting Date values to and from JSON strings. Reading tries a list of
 * DateFormat instances in order and then ISO parsing; writing always uses the first format in the
 * list. The list is built once per instance and shared, so access to it is synchronized because
 * DateFormat instances are not thread-safe.
 */
package com.galdalor.android.identity;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DateJsonAdapter extends JsonValueAdapter {
    public static final ComponentFactory FACTORY = new DateJsonAdapterFactory();
    private final List<DateFormat> formats = new ArrayList();

    public DateJsonAdapter() {
        // Style 2 is DateFormat.MEDIUM for both date and time. The US-locale format comes first,
        // so it is the one used for writing; the default-locale format is added only when the
        // default differs, which avoids a duplicate entry.
        Locale locale = Locale.US;
        formats.add(DateFormat.getDateTimeInstance(2, 2, locale));
        if (!Locale.getDefault().equals(locale)) {
            formats.add(DateFormat.getDateTimeInstance(2, 2));
        }
        if (PlatformVersion.isRecent()) {
            formats.add(UsDateFormats.dateTimeInstance(2, 2));
        }
    }

    private Date readDate(JsonReader2 jsonReader) throws IOException {
        String dateString = jsonReader.nextString();
        synchronized (formats) {
            // The first format that parses wins; a ParseException just moves on to the next
            // candidate.
            for (DateFormat dateFormat : formats) {
                try {
                    return dateFormat.parse(dateString);
                } catch (ParseException unused) {
                }
            }
        }
        // ISO parsing is the last fallback, and its failure becomes a JsonSyntaxException naming
        // the string and the reader's path.
        try {
            return IsoDates.parse(dateString, new ParsePosition(0));
        } catch (ParseException e) {
            StringBuilder message = StringBuilders.of("Failed parsing '", dateString, "' as Date; at path ");
            message.append(jsonReader.getPath());
            throw new JsonSyntaxException(message.toString(), e);
        }
    }

    @Override
    public Date read(JsonReader2 jsonReader) throws IOException {
        if (jsonReader.peek() != JsonToken.NULL) {
            return readDate(jsonReader);
        }
        // A JSON null must be consumed with nextNull so the reader advances; it yields a null
        // Date.
        jsonReader.nextNull();
        return null;
    }

    public void writeDate(JsonWriter2 jsonWriter, Date date) throws IOException {
        if (date == null) {
            jsonWriter.nullValue();
            return;
        }
        DateFormat dateFormat = formats.get(0);
        String formatted;
        synchronized (formats) {
            formatted = dateFormat.format(date);
        }
        jsonWriter.value(formatted);
    }

    @Override
    public void write(JsonWriter2 jsonWriter, Object date) throws IOException {
        writeDate(jsonWriter, (Date) date);
    }
}
