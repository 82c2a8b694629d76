/*
 * Turns a callback that has no result into a VarargsCallable: call passes all arguments to the
 * delegate and then returns the fixed result given at construction.
 */
package com.galdalor.android.identity;

public final class ReturningCallFunction implements VarargsCallable {
  final VarargsCallback delegate;
  final Object result;

  public ReturningCallFunction(VarargsCallback delegate, Object result) {
    this.delegate = delegate;
    this.result = result;
  }

  @Override
  public Object call(Object... args) {
    this.delegate.call(args);
    return this.result;
  }
}
