/*
 * Narrows Initializable3 so that getValue returns an InitializableValue, alongside the inherited
 * isInitialized check.
 */
package com.galdalor.android.identity;

public interface InitializationStateHolder extends Initializable3 {
    @Override
    InitializableValue getValue();

    @Override
    boolean isInitialized();
}
