/*
 * Converts URL values to and from JSON strings. read maps a JSON null, or the literal string
 * "null", to a null URL and otherwise parses the string into a URL; write emits the URL's external
 * form, or null when the URL is null.
 */
package com.galdalor.android.identity;

import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.net.URL;

public final class UrlTypeAdapter extends TypeAdapter {
   @Override
   public URL read(JsonReader1 reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         reader.nextNull();
         return null;
      } else {
         String value = reader.nextString();
         // A malformed string makes new URL throw MalformedURLException, which is an IOException
         // and so propagates out of read.
         return "null".equals(value) ? null : new URL(value);
      }
   }

   public void writeUrl(JsonWriter1 writer, URL url) throws IOException {
      String value;
      if (url == null) {
         value = null;
      } else {
         value = url.toExternalForm();
      }

      writer.value(value);
   }

   @Override
   public void write(JsonWriter1 writer, Object value) throws IOException {
      this.writeUrl(writer, (URL)value);
   }
}
