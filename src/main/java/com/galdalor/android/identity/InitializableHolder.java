/*
 * Initializable3 whose value type is narrowed to ProtoMessage.
 */
package com.galdalor.android.identity;

public interface InitializableHolder extends Initializable3 {
    @Override
    ProtoMessage getValue();

    @Override
    boolean isInitialized();
}
