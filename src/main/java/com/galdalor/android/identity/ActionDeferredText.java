package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

public final class ActionDeferredText implements DeferredText {

    @NotNull
    private final DeferredText text;

    @NotNull
    private final Function0 action;

    public ActionDeferredText(@NotNull DeferredText text, @NotNull Function0 action) {
        Intrinsics.p(text, "text");
        Intrinsics.p(action, "action");
        this.text = text;
        this.action = action;
    }

    @Override
    @NotNull
    public CharSequence b(@NotNull Context context) {
        Intrinsics.p(context, "context");
        CharSequence charSequenceB = this.text.b(context);
        // Runs after the text is resolved, and on every call, so the action fires each time the
        // text is read.
        action.invoke();
        return charSequenceB;
    }
}
