/*
 * Describes a serialized array whose elements follow the given element descriptor, and reports its
 * name as the fixed string kotlin.Array.
 */
package com.galdalor.android.identity;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class ArrayDescriptor2 extends CollectionDescriptor {
    public ArrayDescriptor2(@NotNull SerialDescriptor serialDescriptor) {
        Intrinsics.p(serialDescriptor, "elementDesc");
        super(serialDescriptor, null);
    }

    @Override
    @NotNull
    public String h() {
        return "kotlin.Array";
    }
}
