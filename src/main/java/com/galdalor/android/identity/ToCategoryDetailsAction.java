/*
 * Navigation action that carries the category exit parameters with value semantics: equality and
 * hash code depend only on those parameters, and copies are new actions rather than changes to
 * this one.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ToCategoryDetailsAction extends NavigationAction {

    @NotNull
    private final CategoryExitParams exitParams;

    public ToCategoryDetailsAction(@NotNull CategoryExitParams exitParams) {
        super(null);
        Intrinsics.checkParameterIsNotNull(exitParams, "exitParams");
        this.exitParams = exitParams;
    }

    /**
     * Bit 0 of the mask marks exitParams as not supplied, so the current value is kept. For
     * example, mask 1 gives an equal copy, while mask 0 uses the given params.
     */
    public static ToCategoryDetailsAction copy(ToCategoryDetailsAction toCategoryDetailsAction, CategoryExitParams exitParams, int i, Object obj) {
        if ((i & 1) != 0) {
            exitParams = toCategoryDetailsAction.exitParams;
        }
        return toCategoryDetailsAction.withExitParams(exitParams);
    }

    @NotNull
    public final CategoryExitParams component1() {
        return this.exitParams;
    }

    @NotNull
    public final ToCategoryDetailsAction withExitParams(@NotNull CategoryExitParams exitParams) {
        Intrinsics.checkParameterIsNotNull(exitParams, "exitParams");
        // Always returns a new instance, so actions already handed elsewhere keep their params.
        return new ToCategoryDetailsAction(exitParams);
    }

    @NotNull
    public final CategoryExitParams getParams() {
        return this.exitParams;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToCategoryDetailsAction)) {
            return false;
        }
        ToCategoryDetailsAction toCategoryDetailsAction = (ToCategoryDetailsAction) other;
        // areEqual treats two nulls as equal and otherwise uses equals.
        return Intrinsics.areEqual(this.exitParams, toCategoryDetailsAction.exitParams);
    }

    @Override
    public int hashCode() {
        return this.exitParams.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "ToCategoryDetailsBySpendingCategory(exitParams=" + this.exitParams + ")";
    }
}
