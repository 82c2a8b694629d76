/*
 * Acts as a shared front object. Each fit, predict and score call is forwarded to one
 * AssertionsDelegate together with the same arguments, and in most cases the AssertionErrorFactory
 * is added as well. Tests can replace the delegate through setEngine and can swap the factory
 * through the package-visible field.
 */
package com.galdalor.android.identity;

import org.assertj.core.util.VisibleForTesting;

/**
 * Delegates each check to {@link AssertionsDelegate}, passing along the {@link AssertionErrorFactory}
 * where needed.
 */
public final class ClassifierFacade {

  /**
   * Created eagerly when the class loads, and returned by every getInstance call.
   */
  private static final ClassifierFacade instance = new ClassifierFacade();

  /**
   * There is only one instance, so replacing this through setEngine changes the engine for every
   * caller of getInstance.
   */
  private AssertionsDelegate engine = AssertionsDelegate.instance();
  @VisibleForTesting
  AssertionErrorFactory delegate = AssertionErrorFactory.instance();

  public static ClassifierFacade getInstance() {
    return instance;
  }

  public void fitWeighted(Description description, double[][] features, double[] labels,
                          SignatureParams weights) {
    engine.fitWeighted(description, delegate, features, labels, weights);
  }

  public void fitBatch(Description description, double[][] features, double[] labels, SignatureParams params) {
    engine.fitBatch(description, delegate, features, labels, params);
  }

  public void predict(Description description, double[][] features) {
    engine.predict(description, delegate, features);
  }

  public void predictRange(Description description, double[][] features, int startIndex, int endIndex) {
    engine.predictRange(description, delegate, features, startIndex, endIndex);
  }

  /**
   * Unlike the other forwarding methods, this one does not pass the error factory to the engine.
   */
  public void predictValues(Description description, double[][] features, Object predicted) {
    engine.predictValues(description, features, predicted);
  }

  public void scoreRows(Description description, double[][] features) {
    engine.scoreRows(description, delegate, features);
  }

  public void scoreSamples(Description description, double[][] features) {
    engine.scoreSamples(description, delegate, features);
  }

  public void scoreColumn(Description description, double[][] features, int column) {
    engine.scoreColumn(description, delegate, features, column);
  }

  @VisibleForTesting
  public void setEngine(AssertionsDelegate engine) {
    this.engine = engine;
  }
}
