/*
 * Zero-argument function that looks up the class id of a lazy class descriptor and resolves that
 * id with the resolver in the descriptor's context components. It returns null when no class id is
 * found, without touching the resolver.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class FilteredInsightsProvider extends Lambda implements Function0 {
    final LazyClassDescriptor classDescriptor;

    public FilteredInsightsProvider(LazyClassDescriptor lazyClassDescriptor) {
        super(0);
        this.classDescriptor = lazyClassDescriptor;
    }

    @Override
    @Nullable
    public final List<DescriptorEntry> invoke() {
        ClassIdentifier classId = ClassIdLookup.getClassId(this.classDescriptor);
        if (classId == null) {
            return null;
        }
        return this.classDescriptor.getContext().getComponents().getResolver().resolve(classId);
    }
}
