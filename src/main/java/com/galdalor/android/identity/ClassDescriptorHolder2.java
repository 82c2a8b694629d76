/*
 * Wraps a ClassDescriptor5 so it can act as a typed holder whose type is the descriptor's default
 * type. Identity depends only on that descriptor, so two holders of the same descriptor are
 * interchangeable as map keys. The original and descriptor fields are set at construction but play
 * no part in equals or hashCode.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClassDescriptorHolder2 implements TypedHolder, DescriptorOwner {
    public ClassDescriptorHolder2(@NotNull ClassDescriptor5 classDescriptor, @Nullable ClassDescriptorHolder2 original) {
        Intrinsics.p(classDescriptor, "classDescriptor");
        this.classDescriptor = classDescriptor;
        // A null original makes the holder its own original, so the field is never null after
        // construction.
        this.original = original == null ? this : original;
        this.descriptor = classDescriptor;
    }

    @Override
    @NotNull
    public final ClassDescriptor5 getClassDescriptor() {
        return classDescriptor;
    }

    @Override
    @NotNull
    public KotlinType getType() {
        KotlinType type = this.classDescriptor.getDefaultType();
        Intrinsics.o(type, "classDescriptor.defaultType");
        return type;
    }

    @NotNull
    private final ClassDescriptor5 classDescriptor;
    @NotNull
    private final ClassDescriptorHolder2 original;
    @NotNull
    private final ClassDescriptor5 descriptor;

    @Override
    public boolean equals(@Nullable Object other) {
        ClassDescriptor5 ownDescriptor = this.classDescriptor;
        boolean isHolder = other instanceof ClassDescriptorHolder2;
        ClassDescriptor5 otherDescriptor = null;
        ClassDescriptorHolder2 otherHolder = null;
        if (isHolder) {
            otherHolder = (ClassDescriptorHolder2) other;
        }

        if (otherHolder != null) {
            otherDescriptor = otherHolder.classDescriptor;
        }

        // Each descriptor is compared through Intrinsics.g. A non-holder argument compares against
        // null, so such an argument takes the same path as null.
        return Intrinsics.g(ownDescriptor, otherDescriptor);
    }

    @Override
    public int hashCode() {
        // Hashes the descriptor alone, which matches equals because equals also looks only at the
        // descriptor.
        return this.classDescriptor.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "Class{" + getType() + "}";
    }
}
