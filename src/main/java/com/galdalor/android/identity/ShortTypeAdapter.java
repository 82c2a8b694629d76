/*
 * A JSON adapter between numbers and short. Reading turns a JSON null into null and otherwise
 * reads an int. A value outside the accepted bounds is rejected with a JsonSyntaxException that
 * names the value and the reader's path. Non-numeric input also ends up as a JsonSyntaxException.
 * Writing emits a JSON null, or the value's shortValue.
 */
package com.galdalor.android.identity;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final class ShortTypeAdapter extends TypeAdapter {
   @Override
   public Number read(JsonReader2 in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
         // The null token must be consumed so the reader moves past it.
         in.nextNull();
         return null;
      } else {
         try {
            int intValue = in.nextInt();
            if (intValue <= 65535 && intValue >= -32768) {
               return (short)intValue;
            } else {
               throw new JsonSyntaxException(MessageFormatter2.startBuilder("Lossy conversion from ", intValue, " to short; at path ").append(in.getPath()).toString());
            }
         } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
         }
      }
   }

   public void writeShort(JsonWriter2 out, Number value) throws IOException {
      if (value == null) {
         out.nullValue();
      } else {
         // shortValue narrows wider Number types; for example, an Integer of 70000 is written as
         // 4464.
         out.writeNumber(value.shortValue());
      }
   }
   

   /**
    * The untyped entry point casts its argument to Number, so any other type throws
    * ClassCastException.
    */
   @Override
   public void write(JsonWriter2 jsonWriter2, Object value)
	throws IOException
	{
		writeShort(jsonWriter2, (Number)value);
	}

}
