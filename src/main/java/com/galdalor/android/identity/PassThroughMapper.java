/*
 * An Observable operator that hands back the subscriber it receives, unchanged.
 */
package com.galdalor.android.identity;

public final class PassThroughMapper implements Observable.Operator {
  /**
   * Returns the shared IdentityMapper.INSTANCE instead of creating a new object.
   */
  public static <T> PassThroughMapper getInstance() {
    return IdentityMapper.INSTANCE;
  }

  public Subscriber apply(Subscriber subscriber) {
    return subscriber;
  }

  @Override
  public Object call(Object obj) {
    return apply((Subscriber) obj);
  }
}
