/*
 * Wraps another deferred text so that resolving it also runs a side action: the wrapped text is
 * resolved first, then the action runs, then the text is returned. The action runs again on every
 * resolve call.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDeferredText implements DeferredText {

    @NotNull
    private final DeferredText text;

    @NotNull
    private final Function0 action;

    public ActionDeferredText(@NotNull DeferredText text, @NotNull Function0 action) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(action, "action");
        this.text = text;
        this.action = action;
    }

    @Override
    @NotNull
    public CharSequence resolve(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        CharSequence charSequenceB = this.text.resolve(context);
        // The action runs only after resolution succeeds, so if the wrapped resolve throws, the
        // action is skipped.
        action.invoke();
        return charSequenceB;
    }
}
