/*
 * JvmType that describes an array by its element type; the constructor rejects a null element type
 * through the Intrinsics check and passes null to the JvmType constructor.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ArrayTypeDescriptor extends JvmType {

    @NotNull
    private final JvmType elementType;



    public ArrayTypeDescriptor(@NotNull JvmType jvmType) {
        super(null);
        Intrinsics.checkNotNullParameter(jvmType, "elementType");
        this.elementType = jvmType;
    }



    @NotNull
    public final JvmType getElementType() {
        return this.elementType;
    }
}
