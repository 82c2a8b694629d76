/*
 * Serializable pairing of a throwable with the ErrorHandler that reported it, with accessors that
 * turn the throwable into text. getSourceName and toString both read through source, so they need
 * a non-null source. A throwable without a message gives a toString of the form "name: null".
 */
package com.galdalor.android.identity;

import java.io.Serializable;

public final class ErrorInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  private final Throwable throwable;
  private final ErrorHandler source;

  public ErrorInfo(ErrorHandler source, Throwable throwable) {
    this.throwable = throwable;
    this.source = source;
  }

  public ErrorHandler getSource() {
    return this.source;
  }

  public Throwable getThrowable() {
    return this.throwable;
  }

  public String getMessage() {
    return this.getThrowable().getMessage();
  }

  public String getSourceName() {
    return this.source.getName();
  }

  public String getStackTraceText() {
    return wsh.g(this.getThrowable());
  }

  public String getRootCauseText() {
    return wsh.h(this.getThrowable());
  }

  @Override
  public String toString() { return this.getSourceName() + ": " + this.throwable.getMessage(); }
}
