/*
 * Selection handler for the pocket picker. It stores the chosen item's key value in the previous
 * back-stack entry's saved state under a fixed key and then navigates up, so the earlier screen
 * can read the choice.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

import com.galdalor.android.retail.journey.pockets.picker.DefaultPocketPickerScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PocketPickerIconHandler extends Lambda implements Function1 {
    final DefaultPocketPickerScreen screen;

    public PocketPickerIconHandler(DefaultPocketPickerScreen defaultPocketPickerScreen) {
        super(1);
        this.screen = defaultPocketPickerScreen;
    }

    public final void onIconSelected(@NotNull ViewPocketItem iconNamePair) {
        Intrinsics.checkNotNullParameter(iconNamePair, "iconNamePair");
        NavBackStackEntry previousBackStackEntry = DefaultPocketPickerScreen.X(this.screen).getPreviousBackStackEntry();
        // If there is no previous entry or no handle, nothing is stored, but navigateUp below
        // still runs.
        if (previousBackStackEntry != null) {
            SavedStateHandle savedStateHandle = previousBackStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                savedStateHandle.set("com.galdalor.android.retail.journey.pockets.create.icon", iconNamePair.getKeyValue());
            }
        }
        // This runs after the write, so the value is already in the saved state when the previous
        // entry comes back to the front.
        DefaultPocketPickerScreen.X(this.screen).navigateUp();
    }

    @Override
    public Object invoke(Object item) {
        onIconSelected((ViewPocketItem) item);
        return Unit.INSTANCE;
    }
}
