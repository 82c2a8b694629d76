/*
 * Declares a strategy that turns a Flow2 source into a Flow. Its companion offers two prebuilt
 * shared singletons and a factory that creates a WhileSubscribedSharingStarted from a lower and an
 * upper long bound.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface DurationSource {
   @NotNull
   DurationSource.Companion factory = DurationSource.Companion.$$INSTANCE;

   @NotNull
   Flow start(@NotNull Flow2 source);

   public static final class Companion {
      static final DurationSource.Companion $$INSTANCE = new DurationSource.Companion();
      @NotNull
      private static final DurationSource immediate = (DurationSource)(new EagerSharingStarted());
      @NotNull
      private static final DurationSource lazy = (DurationSource)(new LazySharingStarted());

      private Companion() {
      }

      /**
       * Default-argument entry: bit 0 of mask replaces lowerBound with 0 and bit 1 replaces
       * upperBound with Long.MAX_VALUE. For example, mask 3 with any passed bounds becomes
       * create(0, Long.MAX_VALUE), and mask 0 keeps both bounds as given.
       */
      public static DurationSource createDefault(DurationSource.Companion companion, long lowerBound, long upperBound, int mask, Object marker) {
         if ((mask & 1) != 0) {
            lowerBound = 0L;
         }

         if ((mask & 2) != 0) {
            upperBound = Long.MAX_VALUE;
         }

         return companion.create(lowerBound, upperBound);
      }

      @NotNull
      public final DurationSource create(long lowerBound, long upperBound) {
         return new WhileSubscribedSharingStarted(lowerBound, upperBound);
      }

      @NotNull
      public final DurationSource getImmediate() {
         return immediate;
      }

      @NotNull
      public final DurationSource getLazy() {
         return lazy;
      }
   }
}
