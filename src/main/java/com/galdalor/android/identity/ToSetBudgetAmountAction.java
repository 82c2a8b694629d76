/*
 * A view action carrying one ExitParams value, with copy, component1, equals, hashCode and
 * toString all based on that single field.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ToSetBudgetAmountAction extends CardsManagementViewAction {

    @NotNull
    private final ExitParams exitParams;

    public ToSetBudgetAmountAction(@NotNull ExitParams exitParams) {
        // Passes null to the CardsManagementViewAction constructor before the exitParams check
        // runs.
        super(null);
        Intrinsics.checkNotNullParameter(exitParams, "exitParams");
        this.exitParams = exitParams;
    }

    public static ToSetBudgetAmountAction copy$default(ToSetBudgetAmountAction toSetBudgetAmountAction, ExitParams exitParams, int i, Object obj) {
        // Bit 0 of the mask chooses the source: mask 1 keeps this action's exitParams, mask 0 uses
        // the argument, and copy then null-checks whichever was picked.
        if ((i & 1) != 0) {
            exitParams = toSetBudgetAmountAction.exitParams;
        }
        return toSetBudgetAmountAction.copy(exitParams);
    }

    @NotNull
    public final ExitParams component1() {
        return this.exitParams;
    }

    @NotNull
    public final ToSetBudgetAmountAction copy(@NotNull ExitParams exitParams) {
        Intrinsics.checkNotNullParameter(exitParams, "exitParams");
        return new ToSetBudgetAmountAction(exitParams);
    }

    public boolean equals(@Nullable Object obj) {
        // Two actions are equal when their exitParams are equal, so separate instances with the
        // same params compare equal.
        return this == obj || ((obj instanceof ToSetBudgetAmountAction) && Intrinsics.areEqual(this.exitParams, ((ToSetBudgetAmountAction) obj).exitParams));
    }

    @NotNull
    public final ExitParams getExitParams() {
        return this.exitParams;
    }

    public int hashCode() {
        return this.exitParams.hashCode();
    }

    @NotNull
    public String toString() {
        return "ToSetBudgetAmount(exitParams=" + this.exitParams + ')';
    }
}
