/*
 * Builds a single type from visitor callbacks. Array-dimension calls are counted first, then the
 * first class or named type written fixes the result, wrapped as an array type when dimensions
 * were counted. Only the first type written is kept; later writes and dimension calls change
 * nothing.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TypeSignatureWriter {
    private int arrayDimension;
    @Nullable
    private Object type;
    @NotNull
    private TypeFactory typeFactory;

    public TypeSignatureWriter(@NotNull TypeFactory typeFactory) {
        this.typeFactory = typeFactory;
    }

    public void incrementArrayDimension() {
        // Dimensions are counted only before a type has been written.
        if (this.type == null) {
            this.arrayDimension++;
        }
    }

    public void visitClassType(@NotNull Object objectType) {
        Intrinsics.checkNotNullParameter(objectType, "objectType");
        writeTypeDescriptor(objectType);
    }

    public void visitEnd() {
    }

    public final void writeTypeDescriptor(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "type");
        // For example, two incrementArrayDimension calls followed by a type T give
        // createFromString of "[[" plus the factory's string for T; with no dimensions, T is
        // stored directly.
        if (this.type == null) {
            // One '[' per array dimension in front of the element type's descriptor.
            this.type = this.arrayDimension > 0
                    ? this.typeFactory.createFromString(StringExtensions.repeat("[", this.arrayDimension) + this.typeFactory.toString(obj))
                    : obj;
        }
    }

    public void writeNamedType(@NotNull Name name, @NotNull Object obj) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(obj, "type");
        // The name is null-checked but not otherwise used.
        writeTypeDescriptor(obj);
    }
}
