/*
 * Keeps a process-wide, thread-safe set of log listeners that callers add and remove, and creates
 * JulLogger instances named after a class.
 */
package com.galdalor.android.identity;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.platform.commons.JUnitException;

public final class ListenerRegistry {
   /**
    * A concurrent key set, so duplicate registrations collapse to one entry.
    */
   private static final Set<LogListener> listeners = ConcurrentHashMap.newKeySet();

   private ListenerRegistry() {
   }

   /**
    * Returns the live set itself, so callers see later changes.
    */
   public static Set getListeners() {
      return listeners;
   }

   public static void register(LogListener listener) {
      listeners.add(listener);
   }

   public static AppLogger selectClass(Class<?> cls) {
      // A null class is rejected with a JUnitException.
      if (cls == null) {
         throw new JUnitException("Class must not be null");
      } else {
         return new JulLogger(cls.getName());
      }
   }

   public static void unregister(LogListener listener) {
      listeners.remove(listener);
   }
}
