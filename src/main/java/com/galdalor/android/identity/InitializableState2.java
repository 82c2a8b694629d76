/*
 * Narrows ValueSourceBase so that the default instance is typed as ProtoMessage.
 */
package com.galdalor.android.identity;

public interface InitializableState2 extends ValueSourceBase {
    @Override
    ProtoMessage getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
