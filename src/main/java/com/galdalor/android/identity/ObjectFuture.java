/*
 * Assertion over a Future<Object>, giving the base its own class as self type.
 */
package com.galdalor.android.identity;

import java.util.concurrent.Future;

public final class ObjectFuture extends AbstractAssertion<ObjectFuture, Object> {
  public ObjectFuture(Future<Object> future) {
    super(future, ObjectFuture.class);
  }
}
