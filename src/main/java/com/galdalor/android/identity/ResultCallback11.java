/*
 * Receives a non-null ActivateCardSuccessExitParams through its single onResult method.
 */
package com.galdalor.android.identity;

public interface ResultCallback11 {

    public abstract void onResult(@org.jetbrains.annotations.NotNull()
    com.galdalor.android.identity.ActivateCardSuccessExitParams result);

}
