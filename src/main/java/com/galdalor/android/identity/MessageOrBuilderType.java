/*
 * Narrows ValueSourceBase so that getMessage returns a ProtoMessage.
 */
package com.galdalor.android.identity;

public interface MessageOrBuilderType extends ValueSourceBase {
   @Override
   boolean isInitialized();

   @Override
   ProtoMessage getMessage();
}
