/*
 * Holds one non-null list of ReplaceCardReasonItem and gives it value semantics. Equality,
 * hashing, toString, copy and component1 all work from that list alone.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ReplaceCardSelectReasonState {
    @NotNull
    private final List<ReplaceCardReasonItem> replaceCardItems;

    public ReplaceCardSelectReasonState(@NotNull List<ReplaceCardReasonItem> replaceCardItems) {
        Intrinsics.checkNotNullParameter(replaceCardItems, "replaceCardItems");
        // The list is stored as passed, not copied, so later changes to the caller's list show
        // through this state and through its hashCode.
        this.replaceCardItems = replaceCardItems;
    }

    public static ReplaceCardSelectReasonState copy$default(ReplaceCardSelectReasonState replaceCardSelectReasonState, List list, int mask, Object obj) {
        // Bit 0 of mask means the list argument was omitted, so the current list is reused. With
        // mask 1 the copy holds the original list whatever list is given; with mask 0 it holds the
        // given list. obj is ignored.
        if ((mask & 1) != 0) {
            list = replaceCardSelectReasonState.replaceCardItems;
        }
        return replaceCardSelectReasonState.copy(list);
    }

    @NotNull
    public final List<ReplaceCardReasonItem> getReplaceCardItems() {
        return this.replaceCardItems;
    }

    @NotNull
    public final ReplaceCardSelectReasonState copy(@NotNull List<ReplaceCardReasonItem> replaceCardItems) {
        Intrinsics.checkNotNullParameter(replaceCardItems, "replaceCardItems");
        return new ReplaceCardSelectReasonState(replaceCardItems);
    }

    @NotNull
    public final List<ReplaceCardReasonItem> component1() {
        return this.replaceCardItems;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplaceCardSelectReasonState)) {
            return false;
        }
        ReplaceCardSelectReasonState replaceCardSelectReasonState = (ReplaceCardSelectReasonState) other;
        // areEqual falls through to List.equals, so two states whose lists hold equal elements in
        // the same order are equal even when the lists are different objects.
        if (!Intrinsics.areEqual(this.replaceCardItems, replaceCardSelectReasonState.replaceCardItems)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.replaceCardItems.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ReplaceCardSelectReasonState(replaceCardItems=" + this.replaceCardItems + ")";
    }
}
