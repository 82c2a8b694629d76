/*
 * Converts Locale values to and from JSON strings of up to three underscore-separated parts
 * (language, country and variant). JSON null maps to a null Locale in both directions.
 */
package com.galdalor.android.identity;

import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.Locale;
import java.util.StringTokenizer;

public final class LocaleTypeAdapter extends JsonTypeAdapter {
    @Override
    public Locale read(JsonReader2 jsonReader2) throws IOException {
        Locale locale;
        if (jsonReader2.peek() == JsonToken.NULL) {
            jsonReader2.nextNull();
            return null;
        }
        String text = jsonReader2.nextString();
        // StringTokenizer skips empty tokens, so "_GB" yields only "GB", which then becomes the
        // language. Any parts after the third are ignored.
        StringTokenizer stringTokenizer = new StringTokenizer(text, "_");
        String nextToken = stringTokenizer.hasMoreElements() ? stringTokenizer.nextToken() : "";
        String nextToken2 = stringTokenizer.hasMoreElements() ? stringTokenizer.nextToken() : null;
        String nextToken3 = stringTokenizer.hasMoreElements() ? stringTokenizer.nextToken() : null;
        // Trace: "en" gives Locale("en"), "en_GB" gives Locale("en", "GB"), "en_GB_x" uses all
        // three parts, and an empty string gives Locale("").
        if (nextToken2 == null && nextToken3 == null) {
            locale = new Locale(nextToken);
        } else if (nextToken3 == null) {
            locale = new Locale(nextToken, nextToken2);
        } else {
            locale = new Locale(nextToken, nextToken2, nextToken3);
        }
        return locale;
    }

    public void writeLocale(JsonWriter2 jsonWriter2, Locale locale) throws IOException {
        String str;
        if (locale == null) {
            str = null;
        } else {
            // Locale.toString joins the parts with underscores, which is the form that read parses
            // back.
            str = locale.toString();
        }
        jsonWriter2.value(str);
    }

    @Override
    public void write(JsonWriter2 jsonWriter2, Object obj) throws IOException {
        writeLocale(jsonWriter2, (Locale) obj);
    }
}
