/*
 * A zero-argument predicate that yields true when either the primary or the secondary flag of its
 * ScreenController is set.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class FlagCheckLambda extends Lambda implements Function0 {
    final ScreenController owner;
    public FlagCheckLambda(ScreenController owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    @NotNull
    public final Boolean invoke() {
        // The || short-circuits, so the secondary check runs only when the primary flag is not
        // set.
        return ScreenController.isPrimaryFlagSet(owner) || ScreenController.isSecondaryFlagSet(owner);
    }
}
