/*
 * Adapts a FragmentActivity or a FragmentManager to SavedStateRegistry.SavedStateProvider,
 * choosing which one by kind.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateSaver implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object target;

    public SavedStateSaver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Bundle saveState() {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 casts the target to FragmentActivity; any other kind casts it to FragmentManager.
        // A mismatched target throws ClassCastException when state is saved.
        switch (kind) {
            case 0:
                return FragmentActivity.h((FragmentActivity) target);
            default:
                return FragmentManager.e((FragmentManager) target);
        }
    }
}
