/*
 * A value key that pairs a name with a Class and compares by both. equals and hashCode both go
 * through java.util.Objects, so a null name or type is allowed, and two keys with null in the same
 * slot are equal.
 */
package com.galdalor.android.identity;

import java.util.Objects;

public final class ClassKey {
   private final String name;
   private final Class<?> type;

   private ClassKey(String name, Class<?> type) {
      this.name = name;
      this.type = type;
   }

   public static Class getType(ClassKey key) {
      return key.type;
   }

   public static String getName(ClassKey key) {
      return key.name;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean equal;
         // The exact-class check means an object of any other class never equals a key.
         if (other != null && ClassKey.class == other.getClass()) {
            if (!Objects.equals(this.name, ((ClassKey)other).name) || !Objects.equals(this.type, ((ClassKey)other).type)) {
               equal = false;
            } else {
               equal = true;
            }
         } else {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.name, this.type);
   }

   /**
    * The marker argument is ignored, so this builds the same key as the private two-argument
    * constructor.
    */
   public ClassKey(String name, Class type, ClassKeyMarker marker) {
      this(name, type);
   }
}
