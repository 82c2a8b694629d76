/*
 * Describes an array of a primitive element for serialization, reusing list-like descriptor
 * behaviour and naming itself after the element.
 */
package com.galdalor.android.identity;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class ArrayDescriptor extends ListLikeDescriptor {

    @NotNull
    private final String name;

    public ArrayDescriptor(@NotNull SerialDescriptor serialDescriptor) {
        super(serialDescriptor, null);
        KotlinChecks.checkParameterIsNotNull(serialDescriptor, "primitive");
        // For an element serial name "kotlin.Int" the result is "kotlin.IntArray".
        name = serialDescriptor.getSerialName() + "Array";
    }

    @NotNull
    @Override
    public String getSerialName() {
        return name;
    }
}
