/*
 * Compares two objects field by field through a DifferenceCalculator that uses a
 * RecursiveComparisonConfiguration. Two objects match when no differences are found. compare
 * returns 0 only when the two values match, and -1 for every kind of mismatch. It never returns 1,
 * so it signals equality rather than ordering.
 */
package com.galdalor.android.identity;

import java.util.Comparator;
import java.util.Objects;

import org.assertj.core.util.introspection.IntrospectionError;

public final class RecursiveFieldComparator implements Comparator {
   private RecursiveComparisonConfiguration configuration;
   private DifferenceCalculator differenceFinder;

   public RecursiveFieldComparator(RecursiveComparisonConfiguration configuration) {
      this(configuration, new DifferenceCalculator());
   }

   /**
    * Rejects a null configuration. differenceFinder is stored without a null check.
    */
   public RecursiveFieldComparator(RecursiveComparisonConfiguration configuration, DifferenceCalculator differenceFinder) {
      Objects.requireNonNull(configuration, "RecursiveComparisonConfiguration must not be null");
      this.configuration = configuration;
      this.differenceFinder = differenceFinder;
   }

   public boolean matches(Object actual, Object other) {
      try {
         // An IntrospectionError raised while reading fields is treated as a mismatch rather than
         // being passed on to the caller.
         return this.differenceFinder.findDifferences(actual, other, this.configuration).isEmpty();
      } catch (IntrospectionError error) {
         return false;
      }
   }

   @Override
   public int compare(Object o1, Object o2) {
      // Two nulls give 0. Exactly one null gives -1. Two non-null values give 0 or -1 depending on
      // matches.
      if (o1 != null || o2 != null) {
         if (o1 != null && o2 != null) {
            return !this.matches(o1, o2) ? -1 : 0;
         } else {
            return -1;
         }
      } else {
         return 0;
      }
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o == null) {
         return false;
      }
      if (RecursiveFieldComparator.class != o.getClass()) {
         return false;
      }
      RecursiveFieldComparator that = (RecursiveFieldComparator)o;
      // Equality and hashCode depend only on the configuration; the DifferenceCalculator is not
      // compared.
      return Objects.equals(this.configuration, that.configuration);
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.configuration);
   }

   @Override
   public String toString() {
      return String.format("recursive field/property by field/property comparator on all fields/properties using the following configuration:%n%s", this.configuration);
   }
}
