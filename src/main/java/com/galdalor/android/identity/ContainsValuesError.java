/*
 * Builds the failure message for an assertion that a value contains several values; a one-element
 * set goes to ContainsValueFailure.containsValue instead.
 */
package com.galdalor.android.identity;

import java.util.Set;

public final class ContainsValuesError extends AssertionBase {

  private <V> ContainsValuesError(Object actual, Set<V> expectedSet) {
    super("%nExpecting actual:%n  %s%nto contain values:%n  %s", actual, expectedSet);
  }

  public static <V> Assertion of(Object actual, Set<V> expectedSet) {
    return expectedSet.size() == 1
        ? ContainsValueFailure.containsValue(actual, expectedSet.iterator().next())
        : new ContainsValuesError(actual, expectedSet);
  }
}
