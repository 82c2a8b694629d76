/*
 * A value holder backed by a weak reference: getValue returns the referent, or null once garbage
 * collection has cleared it.
 */
package com.galdalor.android.identity;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.Nullable;

public final class WeakValueHolder implements ValueHolder5 {
   final WeakReference<Object> reference;

   public WeakValueHolder(WeakReference<Object> reference) {
      this.reference = reference;
   }

   @Override
   @Nullable
   public Object getValue() {
      return this.reference.get();
   }
}
