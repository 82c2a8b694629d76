/*
 * Helpers that turn a nullable DeferredText into displayable text using a Context, with a
 * fallback, and that wrap a plain CharSequence as a constant DeferredText.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class DeferredTextUtils {
    @NotNull
    public static final CharSequence resolveText(@Nullable DeferredText $this$resolveText, @NotNull Context context, @NotNull CharSequence fallback) {
        CharSequence text;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        return ($this$resolveText == null || ($this$resolveText == null || (text = $this$resolveText.resolve(context)) == null)) ? fallback : text;
    }

    /**
     * Default-argument form: if bit 2 of mask is set, fallback becomes "" and charSequence is
     * ignored. For example, a mask of 2 passes "", and a mask of 0 passes charSequence through.
     */
    public static CharSequence resolveText$default(DeferredText deferredText, Context context, CharSequence charSequence, int mask, Object obj) {
        CharSequence fallback;
        if ((mask & 2) != 0) {
            fallback = "";
        } else {
            fallback = charSequence;
        }
        return resolveText(deferredText, context, fallback);
    }

    @Nullable
    public static final DeferredText toDeferredText(@Nullable CharSequence $this$toDeferredText) {
        if ($this$toDeferredText != null) {
            return new DeferredText.Constant($this$toDeferredText);
        }
        return null;
    }
}
