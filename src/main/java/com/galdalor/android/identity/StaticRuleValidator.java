/*
 * Records a validation error for a static member that TestRuleUtils.isRule accepts, or for a
 * static member that lacks @ClassRule, choosing the message by which case applies.
 */
package com.galdalor.android.identity;

import java.lang.annotation.Annotation;
import java.util.List;

import org.junit.ClassRule;

public final class StaticRuleValidator implements TestRuleUtils.RuleValidator {
   private StaticRuleValidator() {
   }

   @Override
   public void validate(TestMethod testMethod, Class<? extends Annotation> testClass, List<Throwable> errors) {
      boolean isDeclaredRule = TestRuleUtils.isRule(testMethod);
      boolean isDeclaredClassRule = testMethod.getAnnotation(ClassRule.class) != null;
      // For example, a static member that isRule accepts fails with the short message; a static
      // member that is neither gets the longer one; a static @ClassRule member that isRule rejects
      // passes, and a non-static member never fails.
      if (testMethod.isStatic() && (isDeclaredRule || !isDeclaredClassRule)) {
         String message = TestRuleUtils.isRule(testMethod) ? "must not be static." : "must not be static or it must be annotated with @ClassRule.";
         errors.add(new ValidationError(testMethod, testClass, message));
      }

   }

   public StaticRuleValidator(TestRuleUtils.AccessMarker marker) {
      this();
   }
}
