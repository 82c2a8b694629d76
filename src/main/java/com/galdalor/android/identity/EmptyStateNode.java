/*
 * A singleton StateNode that always builds an empty state and reports an order of -1. It takes its
 * key from the StateNodeDefaults helper.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyStateNode implements StateNode {
    @NotNull
    public static final EmptyStateNode INSTANCE = new EmptyStateNode();

    private EmptyStateNode() {
    }

    @Override // com.galdalor.android.identity.StateNode
    @Nullable
    public String getKey() {
        return StateNodeDefaults.getKey(this);
    }

    @Override // com.galdalor.android.identity.StateNode
    @NotNull
    public State build(@NotNull List<? extends StateNode> list) {
        // Ignores the given child nodes and creates a new EmptyState on every call.
        return new EmptyState(null, null, 2, null);
    }

    @Override // com.galdalor.android.identity.StateNode
    public int getOrder() {
        // Returns the fixed order value -1 for this node.
        return -1;
    }
}
