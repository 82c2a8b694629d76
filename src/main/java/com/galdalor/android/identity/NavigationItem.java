package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * One step of a NavigationPipeline: the pipeline finds the step that is current and navigates to
 * the next enabled one.
 */
public interface NavigationItem {
    @NotNull
    String getName();

    boolean isCurrent();

    boolean isEnabled();

    void navigate();
}
