/*
 * Reserves a fixed leading margin of indent pixels on every line and draws the label into it. The
 * label is placed at x = indent × multiplier on the text baseline, only on the line where this
 * span starts.
 */
package com.galdalor.android.identity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TextMarginSpan implements LeadingMarginSpan {
    private final int indent;
    private final int multiplier;
    @NotNull
    private final String label;

    public TextMarginSpan(int indent, int multiplier, @NotNull String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        this.indent = indent;
        this.multiplier = multiplier;
        this.label = string;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return this.indent;
    }

    @Override
    public void drawLeadingMargin(@NotNull Canvas canvas, @NotNull Paint paint, int x, int dir, int top, int baseline, int bottom, @NotNull CharSequence text, int start, int end, boolean first, @NotNull Layout layout) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(paint, "p");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(layout, "l");
        // Comparing the span start with the line start restricts drawing to one line, leaving
        // later wrapped lines with a blank margin. The cast requires text to be Spanned.
        if (((Spanned) text).getSpanStart(this) == start) {
            // The position comes from the fields alone, not from x or dir. For example, indent 24
            // and multiplier 0 draw the label at x 0 inside the 24-pixel margin.
            canvas.drawText(this.label, (float) (this.indent * this.multiplier), (float) baseline, paint);
        }
    }
}
