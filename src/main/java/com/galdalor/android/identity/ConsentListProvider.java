/*
 * Produces the owner's member descriptors on demand as a no-argument function, asking for every
 * member kind and every name.
 */
package com.galdalor.android.identity;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public final class ConsentListProvider extends LambdaBase implements NoArgFunction {

    final FilterOwner owner;

    public ConsentListProvider(FilterOwner filterOwner) {
        super(0);
        this.owner = filterOwner;
    }

    @Override
    @NotNull
    public final Collection<CallableMemberDescriptor3> invoke() {
        return owner.collectMembers(KindFilters.MEMBER_KINDS, CompositeScope.Companion.allNames());
    }
}
