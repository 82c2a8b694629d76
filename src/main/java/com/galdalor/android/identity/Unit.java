/*
 * Singleton with a private constructor; its only instance prints as "kotlin.Unit".
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class Unit {
    @NotNull
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    @NotNull
    public String toString() {
        return "kotlin.Unit";
    }
}
