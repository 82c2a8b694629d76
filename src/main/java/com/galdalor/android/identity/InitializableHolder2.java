package com.galdalor.android.identity;

/**
 * Narrows Initializable3 so getValue returns a ProtoMessage, alongside the isInitialized check.
 */
public interface InitializableHolder2 extends Initializable3 {
    @Override
    ProtoMessage getValue();

    @Override
    boolean isInitialized();
}
