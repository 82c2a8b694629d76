/*
 * Numbers list items in an Editable. appendSpan marks each new item with an IntWrapper holding a
 * running counter. updateSpan later replaces the first IntWrapper it finds with a margin span
 * labelled with that number and a period.
 */
package com.galdalor.android.identity;

import kotlin.collections.ArraysKt;
import android.text.Editable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SpanTextFormatter implements TextSpanHandler {
    /**
     * Starts at 1, grows by one with each appendSpan and is never reset, so one formatter numbers
     * one sequence.
     */
    private int spanCounter = 1;

    @Override
    public void updateSpan(@NotNull Editable text, int i) {
        Intrinsics.checkNotNullParameter(text, "text");
        SpanHelper spanHelper = SpanRegistry.helper;
        SpanHelper.ensureTrailingNewline(spanHelper, text);
        // Only the first IntWrapper across the whole text is replaced, and text without one is
        // left unchanged.
        IntWrapper intWrapper = (IntWrapper) ArraysKt.firstOrNull(text.getSpans(0, text.length(), IntWrapper.class));
        if (intWrapper != null) {
            // A stored value of 3 gives the label "3."; 50 and i are passed to TextMarginSpan
            // unchanged.
            SpanHelper.replaceSpan(spanHelper, text, intWrapper, new TextMarginSpan(50, i, intWrapper.getValue() + "."));
        }
    }

    @Override
    public void appendSpan(@NotNull Editable text) {
        Intrinsics.checkNotNullParameter(text, "text");
        SpanHelper spanHelper = SpanRegistry.helper;
        SpanHelper.ensureTrailingNewline(spanHelper, text);
        SpanHelper.attachSpan(spanHelper, text, new IntWrapper(this.spanCounter));
        this.spanCounter++;
    }
}
