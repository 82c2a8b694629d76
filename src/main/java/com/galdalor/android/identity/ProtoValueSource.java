/*
 * Redeclares ValueSourceBase's default-instance and initialization checks, typing the default
 * instance as ProtoMessage.
 */
package com.galdalor.android.identity;

public interface ProtoValueSource extends ValueSourceBase {

   @Override
   ProtoMessage getDefaultInstanceForType();

   @Override
   boolean isInitialized();
}
