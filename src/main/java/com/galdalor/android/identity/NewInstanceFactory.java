package com.galdalor.android.identity;

/**
 * Returns a new, empty LinkedTreeMap on every get call, so callers never share a map.
 */
public final class NewInstanceFactory implements ValueSupplier2 {
   @Override
   public Object get() {
      return new LinkedTreeMap();
   }
}
