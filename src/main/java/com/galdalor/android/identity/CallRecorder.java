/*
 * Pairs each thread-context element with the state it replaced. Record fills the two parallel
 * arrays in call order, and replay walks them back from the last slot to the first, so the element
 * recorded last restores its state first. The target context is kept as a public field beside
 * them.
 */
package com.galdalor.android.identity;



import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CallRecorder {

    @JvmField
    @NotNull
    public final CoroutineContext target;

    private int size;

    @NotNull
    private final ThreadContextElement[] calls;

    @NotNull
    private final Object[] values;

    public CallRecorder(@NotNull CoroutineContext target, int countOfElements) {
        this.target = target;
        this.values = new Object[countOfElements];
        this.calls = new ThreadContextElement[countOfElements];
    }

    /**
     * Writes into the next free slot of both arrays. More calls than countOfElements run past the
     * end of the arrays.
     */
    public final void record(@NotNull ThreadContextElement element, @Nullable Object oldState) {
        values[size] = oldState;
        calls[size] = element;
        size++;
    }

    public final void replay(@NotNull CoroutineContext context) {
        // Starts at the last array slot rather than at size. Every slot must therefore be recorded
        // before replay, or checkNotNull fails on an empty one.
        int index = calls.length - 1;
        while (index >= 0) {
            int i = index - 1;
            ThreadContextElement element = calls[index];
            Intrinsics.checkNotNull(element);
            Object oldState = values[index];
            element.restoreThreadContext(context, oldState);
            index = i;
        }
    }
}
