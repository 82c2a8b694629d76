/*
 * Narrows Initializable3 so that getValue returns a ProtoMessage, next to its initialization
 * check.
 */
package com.galdalor.android.identity;

public interface InitializableProperty extends Initializable3 {
   @Override
   ProtoMessage getValue();

   @Override
   boolean isInitialized();
}
