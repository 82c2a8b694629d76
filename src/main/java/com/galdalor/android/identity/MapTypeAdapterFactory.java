/*
 * Creates JSON adapters for any Map type. create resolves the key and value types, gets an adapter
 * for each plus an instance constructor, and passes them along with this factory to a
 * MapTypeAdapter.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Type;
import java.util.Map;

public final class MapTypeAdapterFactory implements ComponentFactory {
   private final GsonInstance gsonInstance;
   final boolean complexMapKeySerialization;

   public MapTypeAdapterFactory(GsonInstance gsonInstance, boolean complexMapKeySerialization) {
      this.gsonInstance = gsonInstance;
      this.complexMapKeySerialization = complexMapKeySerialization;
   }

   private TypeAdapter getKeyAdapter(JsonMapper gson, Type keyType) {
      // Boolean keys, primitive or boxed, use BOOLEAN_AS_STRING; every other key type uses the
      // mapper's normal adapter.
      return keyType != Boolean.TYPE && keyType != Boolean.class ? gson.getAdapter(RequestType.get(keyType)) : StandardTypeAdapters.BOOLEAN_AS_STRING;
   }

   @Override
   public <T> TypeAdapter create(JsonMapper gson, RequestType<T> typeToken) {
      Type type = typeToken.getType();
      Class<? super T> rawType = typeToken.getRawType();
      boolean isMap = Map.class.isAssignableFrom(rawType);
      if (!isMap) {
         // Types that are not maps get null instead of an adapter.
         return null;
      } else {
         Type[] keyAndValueTypes = GsonTypes.getMapKeyAndValueTypes(type, rawType);
         // Index 0 is the key type and index 1 the value type; for Map<Boolean, Integer> the key
         // adapter is BOOLEAN_AS_STRING.
         TypeAdapter keyAdapter = this.getKeyAdapter(gson, keyAndValueTypes[0]);
         TypeAdapter valueAdapter = gson.getAdapter(RequestType.get(keyAndValueTypes[1]));
         ValueSupplier2 constructor = this.gsonInstance.get(typeToken);
         return new MapTypeAdapter(this, gson, keyAndValueTypes[0], keyAdapter, keyAndValueTypes[1], valueAdapter, constructor);
      }
   }
}
