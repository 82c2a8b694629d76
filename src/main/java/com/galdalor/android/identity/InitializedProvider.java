/*
 * Redeclares Initializable3's members, with getValue typed to return ProvidedValue.
 */
package com.galdalor.android.identity;

public interface InitializedProvider extends Initializable3 {
    @Override
    ProvidedValue getValue();

    @Override
    boolean isInitialized();
}
