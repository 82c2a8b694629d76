/*
 * Suspending consumer that feeds each element of a sequence or iterable through consumeIterator;
 * subclasses supply that method along with emit. Both consume methods return the
 * coroutine-suspended marker when consumeIterator suspends, and Unit otherwise.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SuspendingSequenceConsumer {
    @Nullable
    public abstract Object emit(Object value, @NotNull Continuation1 $completion);

    @Nullable
    public final Object consumeSequence(@NotNull BooleanIterable sequence, @NotNull Continuation1 $completion) {
        Object result = this.consumeIterator(sequence.iterator(), $completion);
        // Any result of consumeIterator other than the suspended marker is replaced with Unit, so
        // callers never see it.
        return result == CoroutineIntrinsics2.getCoroutineSuspended() ? result : Unit.INSTANCE;
    }

    @Nullable
    public final Object consumeIterable(@NotNull Iterable<Object> iterable, @NotNull Continuation1 $completion) {
        // An empty Collection returns Unit without asking for an iterator; other Iterables are
        // iterated even when empty.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Object result = this.consumeIterator(iterable.iterator(), $completion);
            return result == CoroutineIntrinsics2.getCoroutineSuspended() ? result : Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }

    @Nullable
    public abstract Object consumeIterator(@NotNull Iterator<Object> iterator, @NotNull Continuation1 $completion);
}
