/*
 * A no-argument function that, each time it is invoked, asks the held ComposeMessageScreen for its
 * context and returns ContextThemeUtils.getProgressDrawable for that context. No drawable is kept
 * between calls, and the context is read at invoke time, not at construction.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.galdalor.engagementchannels.messages.compose.ComposeMessageScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposeMessageDrawableProvider extends Lambda implements Function0 {
    final ComposeMessageScreen screen;

    public ComposeMessageDrawableProvider(ComposeMessageScreen composeMessageScreen) {
        super(0);
        this.screen = composeMessageScreen;
    }

    @Override
    @NotNull
    public final Drawable invoke() {
        Context requireContext = this.screen.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        return ContextThemeUtils.getProgressDrawable(requireContext);
    }
}
