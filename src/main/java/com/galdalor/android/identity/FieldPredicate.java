/*
 * Predicate over reflected Fields that forwards each test to one of two FieldMatcher checks,
 * passing the captured matcher and value along with the field.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Field;
import java.util.function.Predicate;

public final class FieldPredicate implements Predicate {
   // selects which matcher check test() delegates to
   public final int kind;
   public final Object value;
   public final FieldMatcher matcher;

   public FieldPredicate(FieldMatcher matcher, Object value, int kind) {
      this.kind = kind;
      this.matcher = matcher;
      this.value = value;
   }

   @Override
   public final boolean test(Object field) {
      int kind = this.kind;
      FieldMatcher matcher = this.matcher;
      Object value = this.value;
      switch(kind) {
      case 0:
         return FieldMatcher.matchesField(matcher, value, (Field)field);
      // Any kind other than 0 takes this branch; in both branches the input is cast to Field, so a
      // non-Field argument throws ClassCastException.
      default:
         return FieldMatcher.matchesOtherField(matcher, value, (Field)field);
      }
   }
}
