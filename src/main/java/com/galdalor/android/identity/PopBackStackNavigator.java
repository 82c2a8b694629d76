/*
 * Navigates back by popping the NavController back stack. An optional callback runs when nothing
 * could be popped.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PopBackStackNavigator implements Navigator7 {
    @NotNull
    private final NavController navController;
    @Nullable
    private final CompletionCallback onBackStackEmpty;

    public PopBackStackNavigator(@NotNull NavController navController, @Nullable CompletionCallback onBackStackEmpty) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
        this.onBackStackEmpty = onBackStackEmpty;
    }

    /**
     * With a callback, a false result from popBackStack, meaning no entry was popped, triggers
     * onComplete. Without a callback, the pop result is ignored.
     */
    @Override
    public void navigate() {
        if (this.onBackStackEmpty != null) {
            if (!this.navController.popBackStack()) {
                this.onBackStackEmpty.onComplete();
            }
        } else {
            this.navController.popBackStack();
        }
    }
}
