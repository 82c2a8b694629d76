/*
 * Interface for a cloneable keyed store whose setters take string, int or enum values one at a
 * time, as whole maps, or together with a Class argument, and which can remove an entry by key.
 */
package com.galdalor.android.identity;

import java.util.Map;

public interface PropertyMap extends Cloneable {
   void putStringMap(Map<String, String> values);

   void putStringMapAlt(Map<String, String> values);

   void putIntCode(String key, int value);

   void putEnumMap(Map<String, Enum<?>> values);

   void putClassEnum(String key, Class<?> type, Enum<?> value);

   void putIntValue(String key, int value);

   void putStringValue(String key, String value);

   void putEnumValue(String key, Enum<?> value);

   void putIntegerMap(Map<String, Integer> values);

   /**
    * Narrows Object.clone to return a PropertyMap and declares no checked
    * CloneNotSupportedException for callers to catch.
    */
   PropertyMap clone();

   void putClassInt(String key, Class<?> type, int value);

   void putEnumSetting(String key, Enum<?> value);

   void remove(String key);

   void putStringPair(String key, String value);

   void putEnumsAll(Map<String, Enum<?>> values);

   void putClassString(String key, Class<?> type, String value);

   void putIntegersAll(Map<String, Integer> values);
}
