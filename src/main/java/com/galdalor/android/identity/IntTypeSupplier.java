/*
 * Function that pulls the built-in Int type from a built-ins provider; the Int return-type checker
 * takes its shared instance as its type supplier.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class IntTypeSupplier extends Lambda implements SingleArgBlock {

    public static final IntTypeSupplier INSTANCE = new IntTypeSupplier();

    public IntTypeSupplier() {
        super(1);
    }

    @NotNull
    public final ClassifierRef getIntType(@NotNull BuiltInsProvider receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$null");
        SimpleTypeRef intType = receiver.getIntType();
        // Throws if the provider returns null, instead of handing null on to the checker.
        Intrinsics.checkNotNullExpressionValue(intType, "intType");
        return intType;
    }

    @Override
    public Object invoke(Object value) {
        return this.getIntType((BuiltInsProvider) value);
    }

}
