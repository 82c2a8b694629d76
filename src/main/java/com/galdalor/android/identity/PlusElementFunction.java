/*
 * Fold step that adds each visited element to the accumulated context with plus. Folding a context
 * this way from a starting context rebuilds it, element by element, on top of that start.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class PlusElementFunction extends Lambda implements Function2 {
    public static final PlusElementFunction INSTANCE = new PlusElementFunction();

    public PlusElementFunction() {
        super(2);
    }

    @NotNull
    public final CoroutineContext plusElement(@NotNull CoroutineContext coroutineContext, @NotNull CoroutineContext.Element element) {
        return coroutineContext.plus(element);
    }

    @Override
    public Object invoke(Object context, Object element) {
        return plusElement((CoroutineContext) context, (CoroutineContext.Element) element);
    }
}
