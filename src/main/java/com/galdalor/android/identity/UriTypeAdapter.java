/*
 * Gson type adapter converting java.net.URI to and from its string form, with JSON null read as a
 * null URI.
 */
package com.galdalor.android.identity;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public final class UriTypeAdapter extends TypeAdapter {
   @Override
   public URI read(JsonReader2 reader) throws IOException {
      if(reader.peek() == JsonToken.NULL) {
         reader.nextNull();
         return null;
      } else {
         URI uri;
         try {
            String value = reader.nextString();
            // The literal string null is also read as a null URI rather than parsed.
            if("null".equals(value)) {
               return null;
            }

            uri = new URI(value);
         } catch (URISyntaxException e) {
            // Malformed text surfaces as JsonIOException wrapping the URISyntaxException.
            throw new JsonIOException(e);
         }

         return uri;
      }
   }

   public void writeUri(JsonWriter2 writer, URI uri) throws IOException {
      String value;
      if(uri == null) {
         value = null;
      } else {
         // toASCIIString percent-encodes non-ASCII characters, so ü is written as %C3%BC.
         value = uri.toASCIIString();
      }

      writer.value(value);
   }

   @Override
   public void write(JsonWriter2 writer, Object value) throws IOException {
      writeUri(writer, (URI)value);
   }
}
