/*
 * Combiner that reports each step to the sink and hands the previous value back unchanged.
 */
package com.galdalor.android.identity;

public final class PeekFunction implements Combiner {
  final BiConsumerCallback sink;

  public PeekFunction(BiConsumerCallback sink) {
    this.sink = sink;
  }

  public Object peek(Object previous, ResultEntry item) {
    this.sink.accept(previous, item);
    return previous;
  }

  @Override
public Object combine(Object previous, Object item) {
    // An item that is not a ResultEntry throws ClassCastException.
    return peek(previous, (ResultEntry) item);
  }
}
