/*
 * Adapts a VoidAction to a ValueCallable by running the action and then returning a fixed result.
 * If the action throws, the result is never returned.
 */
package com.galdalor.android.identity;

public final class ResultCallable implements ValueCallable {
  final VoidAction task;
  final Object result;


  public ResultCallable(final VoidAction task, Object result) {
    this.task = task;
    this.result = result;
  }


  @Override
  public Object call() {
    this.task.call();
    return this.result;
  }
}
