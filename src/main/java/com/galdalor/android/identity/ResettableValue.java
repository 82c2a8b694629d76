/*
 * Abstract error handler that carries a value and a ready flag. A new instance starts ready with a
 * null value. setValue stores a value and marks it busy, and reset clears the value and marks it
 * ready again. Subclasses supply handle.
 */
package com.galdalor.android.identity;

import org.junit.jupiter.params.shadow.com.univocity.parsers.common.DataProcessingException;

public abstract class ResettableValue implements DataProcessingErrorHandler {
  private Object value;

  private boolean ready = true;

  public final Object getValue() {
    return this.value;
  }

  public final boolean getReady() {
    return this.ready;
  }

  public final void markBusy() {
    this.ready = false;
  }

  public final void reset() {
    this.ready = true;
    this.value = null;
  }

  public final void setValue(Object value) {
    this.value = value;
    this.markBusy();
  }

  @Override
  public abstract void handle(DataProcessingException exception, Object[] row, CompletionCallback2 context);
}
