/*
 * One-argument function whose apply may throw any Throwable, checked ones included.
 */
package com.galdalor.android.identity;

public interface ThrowingFunction2 {

  Object apply(Object arg) throws Throwable;

}
