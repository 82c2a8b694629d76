/*
 * Gson adapter between java.sql.Date and strings with a month abbreviation, day and four-digit
 * year. A JSON null maps to null both ways. Both directions share one SimpleDateFormat, and each
 * use of it is guarded by synchronizing on the adapter.
 */
package com.galdalor.android.identity;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateTypeAdapter extends TypeAdapter {
    static final ComponentFactory FACTORY = new SqlDateTypeAdapterFactory();
    /**
     * SimpleDateFormat keeps mutable state, hence the synchronized blocks. It uses the default
     * locale, so month names follow the device language.
     */
    private final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateTypeAdapter() {
    }

    @Override
    public Date read(JsonReader2 in) throws IOException {
        if (in.peekToken() == JsonToken.NULL) {
            in.readNull();
            return null;
        } else {
            String s = in.readString();

            try {
                java.util.Date parsed;
                synchronized (this) {
                    parsed = this.format.parse(s);
                }
                // Only the millisecond value is kept when the parsed java.util.Date is rewrapped
                // as a SQL Date.
                return new Date(parsed.getTime());
            } catch (ParseException e) {
                // The message quotes the bad string and the reader's path, and the ParseException
                // is kept as the cause.
                throw new JsonSyntaxException(ParcelHelper.newConcatBuilder("Failed parsing '", s, "' as SQL Date; at path ")
                        .append(in.getPath()).toString(), e);
            }
        }
    }

    public void writeDate(JsonWriter2 out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            String formatted;
            synchronized (this) {
                formatted = this.format.format(value);
            }
            out.value(formatted);
        }
    }

    @Override
    public void write(JsonWriter2 out, Object value) throws IOException {
        this.writeDate(out, (Date) value);
    }

    public SqlDateTypeAdapter(SqlDateTypeAdapterFactory factory) {
        this();
    }
}
