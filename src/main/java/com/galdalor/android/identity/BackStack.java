/*
 * Contract for a stack of AlertModel entries: push with a flag, pop and clear.
 */
package com.galdalor.android.identity;

import com.galdalor.mobilenotifications.presentation.design.AlertModel;
import org.jetbrains.annotations.NotNull;

public interface BackStack {
    void clear();

    void pop();

    boolean push(@NotNull AlertModel alertModel, boolean flag);
}
