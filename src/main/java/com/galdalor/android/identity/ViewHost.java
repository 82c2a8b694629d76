/*
 * Contract for a holder of a View that takes content as a Function0 and can be disposed.
 */
package com.galdalor.android.identity;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;

public interface ViewHost {
    void dispose();

    void setContent(@NotNull Function0 content);

    @NotNull
    View getView();
}
