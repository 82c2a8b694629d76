package com.galdalor.android.identity;

import java.util.Comparator;

public final class SelectorComparator implements Comparator {
   final SingleArgBlock selector;

   public SelectorComparator(SingleArgBlock selector) {
      this.selector = selector;
   }

   @Override
   public final int compare(Object first, Object second) {
      SingleArgBlock selector = this.selector;
      Comparable firstKey = (Comparable)selector.invoke(first);
      Comparable secondKey = (Comparable)selector.invoke(second);
      // Orders items by the keys the selector returns. Keys that are not Comparable throw
      // ClassCastException.
      return NumberComparisons.compareComparables(firstKey, secondKey);
   }
}
