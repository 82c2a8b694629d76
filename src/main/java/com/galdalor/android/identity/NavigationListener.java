/*
 * Callback to navigate to a destination resource id with an optional, nullable argument Bundle.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.annotation.IdRes;

import org.jetbrains.annotations.Nullable;

public interface NavigationListener {
    void navigate(@IdRes int destinationId, @Nullable Bundle bundle);
}
