/*
 * A run callback that may throw any Throwable, including checked exceptions.
 */
package com.galdalor.android.identity;

public interface ThrowingRunnable {
  void run() throws Throwable;
}
