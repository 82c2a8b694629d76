/*
 * Adapts a by-name member lookup on the captured Members object into a one-argument function.
 */
package com.galdalor.android.identity;

import java.util.Collection;

public final class CollectionMapper implements SingleArgBlock {
    final DescriptorScope.Members target;

    final DescriptorScope parentSource;

    public CollectionMapper(DescriptorScope.Members members, DescriptorScope scope) {
        this.target = members;
        this.parentSource = scope;
    }

    public Collection<? extends MemberDescriptor> mapCollection(MemberName name) {
        return DescriptorScope.Members.lookup(this.target, name);
    }

    /**
     * The argument is cast to MemberName, so any other type throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        return mapCollection((MemberName) obj);
    }
}
