package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Predicate that matches a {@link ConversationInfo} whose id equals the given name.
 */
public final class RemoveMatchingPredicate extends Lambda implements Function1 {
    public RemoveMatchingPredicate(String name) {
        super(1);
        this.name = name;
    }

    /**
     * Returns whether the id of the given item equals {@link #name}.
     */
    @NotNull
    public final Boolean matchesName(@NotNull ConversationInfo $this$remove) {
        Intrinsics.checkNotNullParameter($this$remove, "$this$remove");
        // The comparison is null-safe: a null name matches an item whose id is null.
        return Intrinsics.areEqual($this$remove.getId(), this.name);
    }

    /**
     * Applies {@link #matchesName} to the given item.
     */
    @Override
    public Object invoke(Object p1) {
        // An argument that is not a ConversationInfo throws ClassCastException.
        return this.matchesName((ConversationInfo) p1);
    }

    /**
     * The id to match.
     */
    final String name;
}
