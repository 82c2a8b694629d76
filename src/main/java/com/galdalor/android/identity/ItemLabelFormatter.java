/*
 * Formats a stack element as one indented line, using the depth captured at construction, and
 * exposes this as a one-argument function.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemLabelFormatter extends Lambda implements Function1 {

    final int depth;

    public ItemLabelFormatter(int $depth) {
        super(1);
        this.depth = $depth;
    }

    @NotNull
    public final String formatItem(@NotNull StackElement it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // For depth d and components "Foo" and "bar", the result is indentFor(d) followed by
        // "Foo.bar " and the location suffix.
        return VerificationMessages.indentFor(depth) + it.component1() + "." + it.component3() + " " + VerificationMessages.locationSuffix(it);
    }

    @Override
    public Object invoke(Object p1) {
        return this.formatItem(
                (StackElement) p1
        );
    }
}
