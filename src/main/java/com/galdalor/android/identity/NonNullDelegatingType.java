/*
 * Wraps a KotlinType and reports it as never marked nullable; replaceDelegate wraps the new
 * delegate in the same class, so the non-null view survives the swap.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NonNullDelegatingType extends DelegatingSimpleType2 {
    public NonNullDelegatingType(@NotNull KotlinType delegate) {
        super(delegate);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
    }

    @Override
    public boolean isMarkedNullable() {
        return false;
    }

    @Override
    @NotNull
    public NonNullDelegatingType replaceDelegate(@NotNull KotlinType delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        return new NonNullDelegatingType(delegate);
    }
}
