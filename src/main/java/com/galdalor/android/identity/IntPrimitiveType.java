/*
 * Singleton return-type checker named Int that gets its expected type from a built-ins provider
 * through the Int type supplier.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class IntPrimitiveType extends ReturnTypeChecker {

    @NotNull
    public static final IntPrimitiveType INSTANCE = new IntPrimitiveType();

    private IntPrimitiveType() {
        super("Int", IntTypeSupplier.INSTANCE, null);
    }
}
