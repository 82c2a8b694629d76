/*
 * Zero-argument function bound to a ClassDescriptorHolder. On each invoke it reads the class names
 * of the holder's member scope and returns them converted to a Set through CollectionsKt.toSet.
 */
package com.galdalor.android.identity;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class LazyAccountSet extends Lambda implements Function0 {
    final ClassDescriptorHolder owner;

    public LazyAccountSet(ClassDescriptorHolder holder) {
        super(0);
        this.owner = holder;
    }

    @Override
    @NotNull
    public final Set<Name> invoke() {
        return CollectionsKt.toSet((Iterable) ClassDescriptorHolder.getMemberScope(this.owner).getClassNames());
    }
}
