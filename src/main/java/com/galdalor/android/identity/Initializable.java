/*
 * Redeclares Initializable3's two methods, fixing getValue's result type to ProtoMessage.
 */
package com.galdalor.android.identity;

public interface Initializable extends Initializable3 {
   @Override
   boolean isInitialized();

   @Override
   ProtoMessage getValue();
}
