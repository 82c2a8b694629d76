/*
 * Extension helpers that pair DeferredPlurals with a quantity in a QuantifiedDeferredText, so text
 * can be resolved later with the matching plural form.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredPlurals;
import com.galdalor.deferredresources.DeferredText;

import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;

public abstract class DeferredPluralsKt {
    public static final QuantifiedDeferredText plurals(DeferredPlurals deferredPlurals, int i) {
        Intrinsics.checkNotNullParameter(deferredPlurals, "<this>");
        return new QuantifiedDeferredText(deferredPlurals, i);
    }

    /**
     * HIDDEN keeps this method in the bytecode for callers compiled against the DeferredText
     * return type, while Kotlin source cannot call it. It builds the same object as plurals.
     */
    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Covariant return type introduced")
    public static final DeferredText pluralsAsText(DeferredPlurals deferredPlurals, int i) {
        Intrinsics.checkNotNullParameter(deferredPlurals, "<this>");
        return new QuantifiedDeferredText(deferredPlurals, i);
    }
}
