/*
 * A depth-first search handler that looks for the first callable member descriptor accepted by a
 * predicate. It stores that descriptor in a shared ObjectHolder. afterChildren tests each node and
 * records a match only while the holder is empty. beforeChildren returns false once something is
 * held, and result reads the holder back, giving null when nothing matched.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CallableMemberFinder extends DfsNodeHandler {
    final SingleArgBlock predicate;
    final ObjectHolder result;

    public CallableMemberFinder(ObjectHolder objectHolder, SingleArgBlock singleArgBlock) {
        this.result = objectHolder;
        this.predicate = singleArgBlock;
    }

    @Override
    public void afterChildren(Object obj) {
        // Every visited node is tested here, after the traversal's call for its children.
        collectIfMatches((CallableMemberDescriptor) obj);
    }

    @Override
    public boolean beforeChildren(Object obj) {
        return isSearching((CallableMemberDescriptor) obj);
    }

    public void collectIfMatches(@NotNull CallableMemberDescriptor callableMemberDescriptor) {
        Intrinsics.checkNotNullParameter(callableMemberDescriptor, "current");
        // Once a descriptor is held, later matches are ignored, so the first accepted descriptor
        // wins and the predicate is not even called again.
        if (this.result.value != null) {
            return;
        }
        if (((Boolean) this.predicate.invoke(callableMemberDescriptor)).booleanValue()) {
            this.result.value = callableMemberDescriptor;
        }
    }

    public boolean isSearching(@NotNull CallableMemberDescriptor callableMemberDescriptor) {
        Intrinsics.checkNotNullParameter(callableMemberDescriptor, "current");
        // The descriptor itself is not inspected; the answer depends only on whether a match has
        // already been stored.
        return this.result.value == null;
    }

    @Override
    @Nullable
    public CallableMemberDescriptor result() {
        return (CallableMemberDescriptor) this.result.value;
    }
}
