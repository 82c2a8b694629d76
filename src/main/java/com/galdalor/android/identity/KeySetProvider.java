/*
 * Zero-argument function that returns SetOperations.combine applied to the owner's getNames and
 * getExtraNames, reading both again on every call.
 */
package com.galdalor.android.identity;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class KeySetProvider extends Lambda implements Function0 {
    final ClassDescriptorHolder owner;

    public KeySetProvider(ClassDescriptorHolder classDescriptorHolder) {
        super(0);
        this.owner = classDescriptorHolder;
    }

    @Override
    @NotNull
    public final Set<DescriptorName> invoke() {
        return SetOperations.combine(this.owner.getNames(), this.owner.getExtraNames());
    }
}
