package com.galdalor.android.identity;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SuspendingSequenceConsumer {
    @Nullable
    public abstract Object emit(Object value, @NotNull Continuation $completion);

    @Nullable
    public final Object consumeSequence(@NotNull BooleanIterable sequence, @NotNull Continuation $completion) {
        Object result = this.consumeIterator(sequence.iterator(), $completion);
        // The suspension marker is passed back so the caller suspends. Any other result becomes
        // Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Nullable
    public final Object consumeIterable(@NotNull Iterable<Object> iterable, @NotNull Continuation $completion) {
        // An empty collection returns Unit without creating an iterator. A non-collection iterable
        // is always iterated, even when it yields nothing.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Object result = this.consumeIterator(iterable.iterator(), $completion);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }

    @Nullable
    public abstract Object consumeIterator(@NotNull Iterator<Object> iterator, @NotNull Continuation $completion);
}
