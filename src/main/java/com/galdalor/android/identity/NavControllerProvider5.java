/*
 * Declares ways to get a NavController by index or by view id, and to pop the back stack to a
 * destination id.
 */
package com.galdalor.android.identity;

import androidx.annotation.IdRes;
import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public interface NavControllerProvider5 {
    @NotNull
    NavController findNavController(int index);

    @NotNull
    NavController getNavControllerById(@IdRes int id);

    void popBackStackTo(int destinationId);
}
