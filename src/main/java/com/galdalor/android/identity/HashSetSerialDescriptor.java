/*
 * Describes a HashSet for kotlinx serialization; element handling comes from
 * CollectionLikeDescriptor and the serial name is fixed.
 */
package com.galdalor.android.identity;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class HashSetSerialDescriptor extends CollectionLikeDescriptor {
    public HashSetSerialDescriptor(@NotNull SerialDescriptor elementDesc) {
        super(elementDesc, null);
        Intrinsics.p(elementDesc, "elementDesc");
    }

    @Override
    @NotNull
    public String getSerialName() {
        // The same name for every element type.
        return "kotlin.collections.HashSet";
    }
}
