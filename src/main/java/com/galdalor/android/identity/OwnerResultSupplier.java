/*
 * Zero-argument function that resolves the captured owner's result through
 * ResultOwner.resolveResult on each call; the result may be null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public final class OwnerResultSupplier extends Lambda implements Function0 {
    final ResultOwner owner;

    public OwnerResultSupplier(ResultOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final MappableResult invoke() {
        return ResultOwner.resolveResult(owner);
    }
}
