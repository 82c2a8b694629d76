/*
 * Supplies the SavedStateHandle of the NavController's current back stack entry, looking it up on
 * every invoke rather than capturing it once.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SavedStateHandleProvider extends Lambda implements Function0 {
    final NavHostProvider owner;

    public SavedStateHandleProvider(NavHostProvider navHostProvider) {
        super(0);
        this.owner = navHostProvider;
    }

    @Override
    @Nullable
    public final SavedStateHandle invoke() {
        NavBackStackEntry currentBackStackEntry = NavHostProvider.getNavController(this.owner).getCurrentBackStackEntry();
        if (currentBackStackEntry != null) {
            return currentBackStackEntry.getSavedStateHandle();
        }
        // With no current entry, as with an empty back stack, the result is null, so callers must
        // handle a missing handle.
        return null;
    }
}
