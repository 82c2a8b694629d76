/*
 * Builds an assertion failure saying that a class was expected to be assignable from a set of
 * types but was not assignable from some of them.
 */
package com.galdalor.android.identity;

import java.util.Set;

public final class AssignableFromError extends AssertionBase {
   private AssignableFromError(Class<?> actual, Set<Class<?>> assignableTypes, Set<Class<?>> notAssignableTypes) {
      super("%nExpecting%n  %s%nto be assignable from:%n  %s%nbut was not assignable from:%n  %s", actual, assignableTypes, notAssignableTypes);
   }

   /**
    * The constructor is private, so callers must use this factory; the three arguments fill the
    * three %s slots in order.
    */
   public static Assertion create(Class<?> actual, Set<Class<?>> assignableTypes, Set<Class<?>> notAssignableTypes) {
      return new AssignableFromError(actual, assignableTypes, notAssignableTypes);
   }
}
