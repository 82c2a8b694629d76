/*
 * A SavedStateProvider that builds its Bundle by passing the held handle to SavedStateHandle.a.
 * Both switch branches make that same call, so every kind value gives the same result.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class HandleStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final SavedStateHandle handle;

    public HandleStateProvider(SavedStateHandle savedStateHandle, int i) {
        this.kind = i;
        this.handle = savedStateHandle;
    }

    @Override
    public final Bundle saveState() {
        switch (this.kind) {
            case 0:
                return SavedStateHandle.a(this.handle);
            default:
                return SavedStateHandle.a(this.handle);
        }
    }
}
