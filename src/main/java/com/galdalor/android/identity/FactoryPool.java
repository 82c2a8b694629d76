/*
 * Wraps a delegate pool and falls back to the factory when the delegate has nothing to give.
 * Release resets each object before handing it back to the delegate. Objects that implement
 * Poolable have their in-pool flag cleared on acquire and set on release.
 */
package com.galdalor.android.identity;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

public final class FactoryPool
  implements Pools.Pool
{
  private final Pools.Pool<Object> delegatePool;
  private final ObjectFactory factory;
  private final ObjectResetter resetter;
  
  public FactoryPool(@NonNull Pools.Pool<Object> delegatePool, @NonNull ObjectFactory factory, @NonNull ObjectResetter resetter)
  {
    this.delegatePool = delegatePool;
    this.factory = factory;
    this.resetter = resetter;
  }
  
  @Override
  public Object acquire()
  {
    Object instance = delegatePool.acquire();
    if (instance == null)
    {
      instance = factory.create();
      // The creation is logged only when the FactoryPools tag is loggable at level 2, which is
      // Log.VERBOSE.
      if (Log.isLoggable("FactoryPools", 2)) {
        Log.v("FactoryPools", "Created new " + instance.getClass());
      }
    }
    if ((instance instanceof Poolable)) {
      ((Poolable)instance).getPoolState().setInPool(false);
    }
    return instance;
  }
  
  @Override
  public boolean release(@NonNull Object instance)
  {
    if ((instance instanceof Poolable)) {
      ((Poolable)instance).getPoolState().setInPool(true);
    }
    // The reset runs on every release, even when the delegate then declines the object and returns
    // false.
    resetter.reset(instance);
    return delegatePool.release(instance);
  }
}
