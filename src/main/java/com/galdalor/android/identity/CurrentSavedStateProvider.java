/*
 * Supplies the SavedStateHandle of the current back stack entry of a CategoryDetailsScreen's
 * navigation controller. The entry is looked up on each invoke rather than cached. The result is
 * null when there is no current entry, such as with an empty back stack.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

import com.galdalor.android.retail.journey.financialinsights.category.details.CategoryDetailsScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CurrentSavedStateProvider extends Lambda implements Function0 {
    final CategoryDetailsScreen screen;

    public CurrentSavedStateProvider(CategoryDetailsScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @Nullable
    public final SavedStateHandle invoke() {
        NavBackStackEntry entry;
        return (entry = CategoryDetailsScreen.exposeNavController(this.screen).getCurrentBackStackEntry()) != null ? entry.getSavedStateHandle() : null;
    }
}
