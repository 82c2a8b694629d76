/*
 * Orders two objects by casting both to Comparable and calling a.compareTo(b); a non-Comparable
 * argument throws ClassCastException.
 */
package com.galdalor.android.identity;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
   @Override
   public int compare(Object a, Object b) {
      return this.compareValues((Comparable)a, (Comparable)b);
   }

   public int compareValues(Comparable a, Comparable b) {
      return a.compareTo(b);
   }
}
