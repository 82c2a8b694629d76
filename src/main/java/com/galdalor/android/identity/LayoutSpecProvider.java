/*
 * Gives a LayoutSpec for an item position and the available width and height, or null.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LayoutSpecProvider {
    /**
     * Shared constant built with -1 for both numbers and null for the third value.
     */
    @NonNull
    LayoutSpec UNSPECIFIED = new LayoutSpec(-1, -1, null);

    @Nullable
    LayoutSpec measure(int position, int width, int height);

}
