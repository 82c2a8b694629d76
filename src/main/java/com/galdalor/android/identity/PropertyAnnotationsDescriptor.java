/*
 * Passes an Annotations value to the superclass p01 and keeps the non-null correspondingProperty
 * given with it.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class PropertyAnnotationsDescriptor extends p01 implements ll7 {

    @NotNull
    private final r8e correspondingProperty;

    public PropertyAnnotationsDescriptor(@NotNull Annotations annotations, @NotNull r8e correspondingProperty) {
        Intrinsics.p(annotations, "annotations");
        Intrinsics.p(correspondingProperty, "correspondingProperty");
        super(annotations);
        this.correspondingProperty = correspondingProperty;
    }
}
