/*
 * Shared Condition singleton whose isSatisfied always reports false; the private constructor keeps
 * INSTANCE the only one.
 */
package com.galdalor.android.identity;

public final class AlwaysFalseCondition implements Condition {
   static final AlwaysFalseCondition INSTANCE = new AlwaysFalseCondition();

   private AlwaysFalseCondition() {
   }

   @Override
   public boolean isSatisfied() {
      return false;
   }
}
