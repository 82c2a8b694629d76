/*
 * Singleton comparator that orders values by their own compareTo.
 */
package com.galdalor.android.identity;

import java.util.Comparator;

import org.jetbrains.annotations.NotNull;

public final class NaturalOrderComparator3 implements Comparator {
   @NotNull
   public static final NaturalOrderComparator3 INSTANCE = new NaturalOrderComparator3();

   private NaturalOrderComparator3() {
   }

   public int compareNatural(@NotNull Comparable<Object> a, @NotNull Comparable<Object> b) {
      Intrinsics.checkNotNullParameter(a, "a");
      Intrinsics.checkNotNullParameter(b, "b");
      return a.compareTo(b);
   }

   @Override
   public int compare(Object a, Object b) {
      // Each argument is cast to Comparable, so a value that is not Comparable throws
      // ClassCastException.
      return this.compareNatural((Comparable)a, (Comparable)b);
   }

   @Override
   @NotNull
   public final Comparator<Comparable<Object>> reversed() {
      // Returns the shared ReverseOrderComparator instead of wrapping this instance, so no
      // comparator is created per call.
      return ReverseOrderComparator.INSTANCE;
   }
}
