/*
 * Back navigation that pops the NavController's back stack.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PopBackStackNavigation implements TransactionTileDetailDefinition {
    @NotNull
    private final NavController navController;
    @Nullable
    private final CompletionCallback onBackStackEmpty;

    public PopBackStackNavigation(@NotNull NavController navController2, @Nullable CompletionCallback completionCallback) {
        Intrinsics.checkNotNullParameter(navController2, "navController");
        this.navController = navController2;
        this.onBackStackEmpty = completionCallback;
    }

    @Override
    public void navigate() {
        if (this.onBackStackEmpty == null) {
            // Without a callback, the pop result is ignored.
            this.navController.popBackStack();
        } else if (!this.navController.popBackStack()) {
            this.onBackStackEmpty.onComplete();
        }
    }
}
