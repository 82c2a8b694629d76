/*
 * Eagerly created singleton holding an assertion-error factory, plus a null check for predicates.
 */
package com.galdalor.android.identity;

import java.util.Objects;
import java.util.function.Predicate;

import org.assertj.core.util.VisibleForTesting;

public final class PredicateRegistry {

  private static final PredicateRegistry INSTANCE;

  @VisibleForTesting
  AssertionErrorFactory predicateState;

  @VisibleForTesting
  public PredicateRegistry() {
    this.predicateState = AssertionErrorFactory.create();
  }

  public static PredicateRegistry getInstance() {
    return INSTANCE;
  }

  public void requirePredicate(Predicate<?> predicate) {
    // Only validates: a null predicate throws NullPointerException with this message, and a
    // non-null one is neither stored nor evaluated.
    Objects.requireNonNull(predicate, "The predicate to evaluate should not be null");
  }

  static {
    // Created once when the class loads, so getInstance never returns null.
    INSTANCE = new PredicateRegistry();
  }
}
