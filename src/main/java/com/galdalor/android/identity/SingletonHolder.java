/*
 * Hands out the one SingletonValue created at class initialization; the private constructor blocks
 * other instances.
 */
package com.galdalor.android.identity;

public final class SingletonHolder {
   private static final SingletonValue INSTANCE = new SingletonValue();

   private SingletonHolder() {
   }

   public static SingletonValue get() {
      return INSTANCE;
   }
}
