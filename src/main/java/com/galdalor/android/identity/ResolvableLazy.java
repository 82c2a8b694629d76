/*
 * Holds a ProtoMessage value and reports whether it has been initialized.
 */
package com.galdalor.android.identity;

public interface ResolvableLazy extends Initializable3 {
    @Override
    ProtoMessage getValue();

    @Override
    boolean isInitialized();
}
