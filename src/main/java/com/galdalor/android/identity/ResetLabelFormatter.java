/*
 * Resolves a deferred reset label against the context and spans the whole text with a foreground
 * color and a style.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResetLabelFormatter {

    @NotNull
    public static final SpannableString formatResetLabel(@NotNull Context context, @NotNull DeferredText resetLabel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(resetLabel, "resetLabel");
        SpannableString spannableString = new SpannableString(resetLabel.resolve(context));
        // The color is resolved from the colorDanger theme attribute of the given context at call
        // time, so it follows that context's theme.
        spannableString.setSpan(new ForegroundColorSpan(new TextColor.AttributeColor(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.colorDanger).resolveColor(context)), 0, spannableString.length(), 18);
        // Both spans cover index 0 to the full length, so an empty label gets zero-length spans.
        spannableString.setSpan(new StyleSpan(1), 0, spannableString.length(), 18);
        return spannableString;
    }
}
