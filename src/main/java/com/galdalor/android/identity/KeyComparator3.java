/*
 * Comparator that orders objects by a derived key: each argument goes through keyExtractor.keyOf,
 * and compareEntries compares the two keys and gives the result.
 */
package com.galdalor.android.identity;

import java.util.Comparator;

public final class KeyComparator3 implements Comparator {
   final InterruptSafeOwner keyExtractor;
   final SortingComparator comparator;

   public KeyComparator3(InterruptSafeOwner keyExtractor, SortingComparator comparator) {
      this.keyExtractor = keyExtractor;
      this.comparator = comparator;
   }

   @Override
   public int compare(Object a, Object b) {
      return this.comparator.compareEntries(this.keyExtractor.keyOf(a), this.keyExtractor.keyOf(b));
   }
}
