/*
 * Holds one shared AnnotationName built from the qualified name kotlin.internal.PlatformDependent
 * and exposes it through a static getter.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class AnnotationHelper {

    @NotNull
    private static final AnnotationName PLATFORM_DEPENDENT_FQ_NAME = new AnnotationName("kotlin.internal.PlatformDependent");

    @NotNull
    public static final AnnotationName getPlatformDependentFqName() {
        return PLATFORM_DEPENDENT_FQ_NAME;
    }
}
