/*
 * Wraps a SimpleTypeRef delegate and reports the wrapped type as nullable. replaceDelegate keeps
 * that property by wrapping any new delegate in this same class.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NullableDelegatingSimpleType extends DelegatingSimpleType2 {
    public NullableDelegatingSimpleType(@NotNull SimpleTypeRef delegate) {
        super(delegate);
        NullChecks.checkParameter(delegate, "delegate");
    }

    @Override
    @NotNull
    public NullableDelegatingSimpleType replaceDelegate(@NotNull SimpleTypeRef delegate) {
        NullChecks.checkParameter(delegate, "delegate");
        return new NullableDelegatingSimpleType(delegate);
    }

    @Override
    public boolean isNullable() {
        return true;
    }
}
