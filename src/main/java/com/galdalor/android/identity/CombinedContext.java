/*
 * Serializable holder for an array of coroutine contexts. On deserialization, readResolve swaps
 * the holder for a single context rebuilt by folding the elements together.
 */
package com.galdalor.android.identity;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class CombinedContext implements Serializable {
    private static final long serialVersionUID = 0;
    @NotNull
    public static final CombinedContextCompanion Companion = new CombinedContextCompanion(null);
    @NotNull
    private final CoroutineContext[] elements;

    public CombinedContext(@NotNull CoroutineContext[] coroutineContextArr) {
        Intrinsics.p(coroutineContextArr, "elements");
        this.elements = coroutineContextArr;
    }

    // Folds all elements back into a single context.
    private final Object rebuildContext() {
        // Starts from EmptyContext and adds the elements in array order; an empty array returns
        // EmptyContext itself.
        CoroutineContext[] coroutineContextArr = this.elements;
        CoroutineContext coroutineContext = EmptyContext.INSTANCE;
        int length = coroutineContextArr.length;
        for (int i = 0; i < length; i++) {
            coroutineContext = coroutineContext.plus(coroutineContextArr[i]);
        }
        return coroutineContext;
    }

    /**
     * Java serialization calls readResolve after reading, so callers receive the rebuilt context
     * rather than this holder.
     */
    private Object readResolve() {
        return rebuildContext();
    }

    @NotNull
    public final CoroutineContext[] getElements() {
        return this.elements;
    }
}
