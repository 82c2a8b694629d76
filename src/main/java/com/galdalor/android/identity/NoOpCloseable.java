/*
 * CloseableResource whose close and finalize do nothing at all.
 */
package com.galdalor.android.identity;

public final class NoOpCloseable extends CloseableResource {

  @Override
  public final void finalize(){}

  @Override
    public final void close()  {
    }
}
