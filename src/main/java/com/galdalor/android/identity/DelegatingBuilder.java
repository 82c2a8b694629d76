/*
 * A LoggerCallbackBase subclass that only keeps the LoggerProvider passed in.
 */
package com.galdalor.android.identity;

public final class DelegatingBuilder extends LoggerCallbackBase {
  final LoggerProvider owner;

  public DelegatingBuilder(LoggerProvider loggerProvider) {
    this.owner = loggerProvider;
  }
}
