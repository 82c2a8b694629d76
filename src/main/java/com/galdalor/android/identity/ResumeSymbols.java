/*
 * Holds one shared ThreadContextMarker labelled RESUME_TOKEN in a static field, created when the
 * class loads.
 */
package com.galdalor.android.identity;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public abstract class ResumeSymbols {
    private static final int RESUMED = 2;
    private static final int SUSPENDED = 1;
    private static final int UNDECIDED = 0;

    /**
     * Final and static, so every reader gets the same instance.
     */
    @JvmField
    @NotNull
    public static final ThreadContextMarker resumeToken = new ThreadContextMarker("RESUME_TOKEN");

    // Carries the annotations of resumeToken; intentionally empty.
    public static void getResumeToken$annotations() {}
}
