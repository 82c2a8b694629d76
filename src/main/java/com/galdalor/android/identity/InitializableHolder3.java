/*
 * Redeclares Initializable3's default-instance and initialization checks, typing the default
 * instance as ProtoMessage.
 */
package com.galdalor.android.identity;

public interface InitializableHolder3 extends Initializable3 {

   @Override
   ProtoMessage getDefaultInstanceForType();

   @Override
   boolean isInitialized();

}
