package com.galdalor.android.identity;

import androidx.annotation.IdRes;

import org.jetbrains.annotations.Nullable;

/**
 * A payment form view that names the id of the view to focus when its field is invalid.
 */
public interface ViewIdContract {

    @IdRes
    @Nullable
    Integer getViewId();
}
