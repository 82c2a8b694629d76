/*
 * Gson type adapter that reads and writes java.sql.Time as 12-hour clock strings such as 03:15:00
 * PM, mapping JSON null to a null Time in both directions.
 */
package com.galdalor.android.identity;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlTimeTypeAdapter extends TypeAdapter {
   static final ComponentFactory FACTORY = new SqlTimeTypeAdapterFactory();
   /**
    * Pattern hh:mm:ss a is a 12-hour clock with an AM/PM marker in the default locale; parsed
    * times land on the epoch day in the default time zone.
    */
   private final DateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");


   private SqlTimeTypeAdapter() {}

   /**
    * The factory argument is ignored; both constructors just create the format.
    */
   public SqlTimeTypeAdapter(SqlTimeTypeAdapterFactory factory) {
      this();
   }

   @Override
   public Time read(JsonReader2 reader) throws IOException {
      if(reader.peek() == JsonToken.NULL) {
         reader.nextNull();
         return null;
      } else {
         String value = reader.nextString();

         try {
            // DateFormat is not thread-safe
            synchronized(this) {
               Time time = new Time(this.timeFormat.parse(value).getTime());
               return time;
            }
         } catch (ParseException e) {
            // A ParseException becomes a JsonSyntaxException naming the bad text and the reader's
            // path.
            StringBuilder message = new StringBuilder("Failed parsing '");
            message.append(value);
            message.append("' as SQL Time; at path ");
            message.append(reader.getPath());
            throw new JsonSyntaxException(message.toString(), e);
         }
      }
   }

   public void writeTime(JsonWriter2 writer, Time time) throws IOException {
      // A null Time is written as JSON null.
      if(time == null) {
         writer.nullValue();
      } else {
         String formatted;
         synchronized(this) {
            formatted = this.timeFormat.format(time);
         }

         writer.value(formatted);
      }
   }

   @Override
   public void write(JsonWriter2 writer, Object value) throws IOException {
      writeTime(writer, (Time)value);
   }
}
