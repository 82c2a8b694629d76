package com.galdalor.android.identity;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResolvedBindingsProvider extends Lambda implements Function0 {
    final ClassDescriptorHolder qualifier;
    final LazyResolverContext container;

    public ResolvedBindingsProvider(LazyResolverContext container, ClassDescriptorHolder qualifier) {
        super(0);
        this.container = container;
        this.qualifier = qualifier;
    }

    @Override
    @NotNull
    public final Set<yqb> invoke() {
        // Bindings are resolved again on every call. The result is returned as a Set, so it holds
        // no duplicate elements.
        return CollectionConversions.toSet(
                container.getComponents().getBindingProviders()
                        .resolveBindings(container, qualifier.getDescriptor())
        );
    }
}
