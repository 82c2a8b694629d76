/*
 * Selector match rule that stores a non-null class name and returns it from toString. Its match
 * method a returns false for every context and element.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.SVG;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SvgClassMatcher
implements td2 {
    @NotNull
    private final String clazz;

    public SvgClassMatcher(@NotNull String clazz) {
        qa9.p(clazz, (String)"clazz");
        this.clazz = clazz;
    }

    @Override
    public boolean a(@Nullable de2 context, @Nullable SVG.f0 element) {
        return false;
    }

    @Override
    @NotNull
    public String toString() {
        return this.clazz;
    }
}
