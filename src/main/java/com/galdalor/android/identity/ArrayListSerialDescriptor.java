/*
 * A serial descriptor for ArrayList-typed collections that reports the fixed serial name
 * kotlin.collections.ArrayList.
 */
package com.galdalor.android.identity;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class ArrayListSerialDescriptor extends CollectionDescriptorBase {
    /**
     * Passes the element descriptor to the collection base class with null as its second argument.
     */
    public ArrayListSerialDescriptor(@NotNull SerialDescriptor elementDesc) {
        super(elementDesc, null);
        Intrinsics.p(elementDesc, "elementDesc");
    }

    @Override
    @NotNull
    public String serialName() {
        return "kotlin.collections.ArrayList";
    }
}
