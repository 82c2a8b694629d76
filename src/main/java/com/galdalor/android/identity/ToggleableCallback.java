/*
 * A base for result callbacks that carry an enabled flag; the flag starts true and can only be
 * switched off. Subclasses implement accept.
 */
package com.galdalor.android.identity;

import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

public abstract class ToggleableCallback implements ResultAcceptor {
    /**
     * No code in this class sets the flag back to true, so once disable runs, isEnabled stays
     * false for this instance.
     */
    private boolean enabled = true;

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Disables the callback; the argument is ignored.
     */
    public final void disable(boolean z) {
        this.enabled = false;
    }

    @Override
    @KeepForSdk
    public abstract void accept(@NonNull Object first, @NonNull Object second) throws RemoteException;
}
