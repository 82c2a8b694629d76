/*
 * An InstanceBase singleton created eagerly; the private constructor leaves getInstance as the
 * only way to obtain it.
 */
package com.galdalor.android.identity;

public final class SharedInstance extends InstanceBase {
  private static final SharedInstance INSTANCE = new SharedInstance();

  private SharedInstance() {}

  public static InstanceBase getInstance() {
    return INSTANCE;
  }
}
