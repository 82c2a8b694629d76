/*
 * A lock that works in try-with-resources, because close just calls release.
 */
package com.galdalor.android.identity;

public interface ReleasableLock extends AutoCloseable {

  ReleasableLock acquire() throws InterruptedException;

  @Override
  public default void close() {
    release();
  }

  void release();
}
