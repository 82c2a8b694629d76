/*
 * Function that looks up, in a given scope, the members matching a captured name, tagging each
 * lookup as a request for super members.
 */
package com.galdalor.android.identity;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

import org.jetbrains.annotations.NotNull;

public final class SuperMemberCollector extends Lambda implements SingleArgBlock {

    /**
     * Captured member name, used as the lookup key in every scope this function is applied to.
     */
    final MemberName classDescriptor;

    public SuperMemberCollector(MemberName classDescriptor) {
        super(1);
        this.classDescriptor = classDescriptor;
    }

    @NotNull
    public final Collection<? extends ScopeMember> getSuperMembers(@NotNull CompositeScope it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Returns whatever collection the scope yields, which may be empty when no member matches.
        return it.findMembers(this.classDescriptor, NoLookupLocation.WHEN_GET_SUPER_MEMBERS);
    }

    @Override
    public Object invoke(Object value) {
        return this.getSuperMembers((CompositeScope) value);
    }

}
