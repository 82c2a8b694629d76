package com.galdalor.android.identity;

import java.util.List;
import java.util.Optional;

/** Collects assertion failures. */
public interface AssertionFailureCollector extends FailureListener {

  /**
   * Registers an assertion failure.
   *
   * @param failure assertion failure to register.
   */
  void addFailure(AssertionError failure);

  /** @return list of assertion failures */
  List<AssertionError> getFailures();

  /**
   * Empties the failures that getFailures and hasFailures report on.
   */
  void clearFailures();

  /** @return whether failures were collected. */
  boolean hasFailures();

  /**
   * Does nothing by default; implementations that need to react to a failure override it.
   */
  @Override
  default void onFailure(AssertionError assertionError) {}

  /** Get the parent collector of this instance, if any. */
  default Optional<AssertionFailureCollector> getParent() {
    // A collector has no parent unless an implementation overrides this.
    return Optional.empty();
  }

  default void onChildAdded(AssertionFailureCollector child) {}
}
