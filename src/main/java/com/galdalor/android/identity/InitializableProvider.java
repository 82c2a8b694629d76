/*
 * Initializable whose getValue is narrowed to return a ProvidedValue.
 */
package com.galdalor.android.identity;

public interface InitializableProvider extends Initializable {
    @Override
    ProvidedValue getValue();

    @Override
    boolean isInitialized();
}
