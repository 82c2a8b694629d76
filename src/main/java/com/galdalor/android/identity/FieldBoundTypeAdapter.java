/*
 * Base for a Gson-style reflective adapter that reads a JSON object into an instance through bound
 * fields keyed by name and writes every bound field back out. Subclasses decide how an instance is
 * created, how one field is read into it, and how it is finished. read therefore calls
 * createInstance, then readField once for each known name, then finishInstance after the object
 * closes.
 */
package com.galdalor.android.identity;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public abstract class FieldBoundTypeAdapter extends TypeAdapter {
   final Map<String, ReflectiveAdapterFactory.BoundField> fieldBindings;

   public FieldBoundTypeAdapter(Map<String, ReflectiveAdapterFactory.BoundField> bindings) {
      this.fieldBindings = bindings;
   }

   @Override
   public Object read(JsonReader2 in) throws IOException {
      // A JSON null token is consumed and null is returned without creating an instance.
      if (in.peek() == JsonToken.NULL) {
         in.nextNull();
         return null;
      } else {
         Object value = this.createInstance();
         try {
            in.beginObject();

            while (in.hasNext()) {
               String name = in.nextName();
               ReflectiveAdapterFactory.BoundField field = this.fieldBindings.get(name);
               // Unknown names and fields not marked for deserialization are skipped, so extra
               // keys don't fail the read. For example, {"a":1,"x":2} with only a bound reads a
               // and skips x.
               if (field == null || !field.deserialized) {
                  in.skipValue();
                  continue;
               }

               this.readField(value, in, field);
            }
         } catch (IllegalStateException e) {
            // An IllegalStateException thrown while reading the object is rethrown as
            // JsonSyntaxException.
            throw new JsonSyntaxException(e);
         } catch (IllegalAccessException e) {
            throw ReflectionErrors.unexpectedAccess(e);
         }

         // endObject runs outside the try block, so its exceptions are not converted.
         in.endObject();
         return finishInstance(value);
      }
   }

   @Override
   public void write(JsonWriter2 out, Object value) throws IOException {
      if (value == null) {
         out.nullValue();
      } else {
         out.beginObject();

         try {
            // Fields are written in the map's iteration order. Every binding is written, with no
            // check of a serialize flag here.
            Iterator<ReflectiveAdapterFactory.BoundField> iterator = this.fieldBindings.values().iterator();

            while (iterator.hasNext()) {
               ReflectiveAdapterFactory.BoundField boundField = iterator.next();
               boundField.write(out, value);
            }
         } catch (IllegalAccessException e) {
            throw ReflectionErrors.unexpectedAccess(e);
         }

         out.endObject();
      }
   }

   public abstract Object finishInstance(Object value);

   public abstract Object createInstance();

   public abstract void readField(Object value, JsonReader2 in, ReflectiveAdapterFactory.BoundField field) throws IllegalAccessException, IOException;
}
