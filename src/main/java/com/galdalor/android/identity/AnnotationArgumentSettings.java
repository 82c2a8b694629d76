/*
 * Two static helpers read annotation-argument rendering flags from a DescriptorRendererOptions
 * receiver, each by calling l() on it and asking the returned object for the flag.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class AnnotationArgumentSettings {

    public static boolean getIncludeAnnotationArguments2(@NotNull DescriptorRendererOptions $this$includeAnnotationArguments) {
        return $this$includeAnnotationArguments.l().getIncludeAnnotationArguments();
    }

    public static boolean getIncludeEmptyAnnotationArguments2(@NotNull DescriptorRendererOptions $this$includeEmptyAnnotationArguments) {
        return $this$includeEmptyAnnotationArguments.l().getIncludeEmptyAnnotationArguments();
    }
}
