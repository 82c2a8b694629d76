/*
 * Contract for a holder that exposes a ProtoMessage value and reports whether it is initialized.
 */
package com.galdalor.android.identity;

public interface Initializable3 {
    ProtoMessage getValue();

    boolean isInitialized();
}
