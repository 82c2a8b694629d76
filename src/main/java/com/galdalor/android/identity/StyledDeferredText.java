/*
 * DeferredText that decorates another DeferredText. On resolve, it first resolves the wrapped text
 * with the given context, then passes the result through styleAction and returns that, cast to
 * CharSequence. styleAction must therefore return a CharSequence, or the cast fails.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StyledDeferredText implements DeferredText {

    @NotNull
    private final Function1 styleAction;

    @NotNull
    private final DeferredText text;

    public StyledDeferredText(@NotNull DeferredText text, @NotNull Function1 styleAction) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(styleAction, "styleAction");
        this.text = text;
        this.styleAction = styleAction;
    }

    @Override
    @NotNull
    public CharSequence resolve(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return (CharSequence) this.styleAction.invoke(this.text.resolve(context));
    }
}
