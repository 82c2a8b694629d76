/*
 * Reads and writes a Character as a one-character JSON string, with JSON null mapped to and from a
 * null Character.
 */
package com.galdalor.android.identity;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final class CharacterTypeAdapter extends TypeAdapter {
   @Override
   public Character read(JsonReader2 reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         reader.nextNull();
         return null;
      } else {
         String value = reader.nextString();
         // Only a string of exactly one char is accepted; "" or "ab" raise JsonSyntaxException
         // with the reader's location appended.
         if (value.length() == 1) {
            return value.charAt(0);
         } else {
            throw new JsonSyntaxException(ParcelReaders.stringBuilderOf("Expecting character, got: ", value, "; at ").append(reader.locationString()).toString());
         }
      }
   }

   public void writeCharacter(JsonWriter2 writer, Character value) throws IOException {
      String text;
      // A null Character is passed on as a null string, so the writer decides how null is written.
      if (value == null) {
         text = null;
      } else {
         text = String.valueOf(value);
      }

      writer.value(text);
   }

   @Override
   public void write(JsonWriter2 writer, Object value) throws IOException {
      this.writeCharacter(writer, (Character)value);
   }
}
