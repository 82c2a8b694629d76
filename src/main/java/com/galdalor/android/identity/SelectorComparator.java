/*
 * Orders objects by the Comparable key that the selector extracts from each one.
 */
package com.galdalor.android.identity;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;
import kotlin.jvm.functions.Function1;

public final class SelectorComparator implements Comparator {
   final Function1 selector;

   public SelectorComparator(Function1 selector) {
      this.selector = selector;
   }

   @Override
   public final int compare(Object first, Object second) {
      Function1 selector = this.selector;
      Comparable firstKey = (Comparable)selector.invoke(first);
      Comparable secondKey = (Comparable)selector.invoke(second);
      // compareValues puts a null key before any non-null one, so comparing keys null and 3 gives
      // a negative result.
      return ComparisonsKt.compareValues(firstKey, secondKey);
   }
}
