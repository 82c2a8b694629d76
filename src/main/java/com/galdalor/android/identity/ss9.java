/*
 * Subclass of wu3 that changes the argument of checks d and e before delegating them to the
 * superclass.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ss9 extends wu3 {
    public ss9(@NotNull pah stubRepository, @NotNull x88 isConstructorMockFun) {
        super(stubRepository, isConstructorMockFun);
    }

    @Override
    public boolean d(@NotNull Object mock) {
        // Class arguments are converted with bq9.i before the check; anything else is passed
        // unchanged.
        return mock instanceof Class ? super.d(bq9.i((Class) mock)) : super.d(mock);
    }

    @Override
    public boolean e(@NotNull Object mock) {
        // mv9 arguments are converted with bq9.d first; anything else is passed unchanged.
        return super.e(mock instanceof mv9 ? bq9.d((mv9) mock) : mock);
    }
}
