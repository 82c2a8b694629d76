/*
 * Computes a set of bindings on demand. invoke asks the container's binding providers to resolve
 * the qualifier's descriptor against that same container, then converts the result to a Set.
 */
package com.galdalor.android.identity;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class ResolvedBindingsProvider extends x0a implements v88 {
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
        // Each call resolves again; nothing is cached in this class.
        return CollectionConversions.toSet(
                container.getComponents().getBindingProviders()
                        .resolveBindings(container, qualifier.getDescriptor())
        );
    }
}
