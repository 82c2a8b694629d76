/*
 * Flow collector that appends every emitted value to the given collection, so a flow can be
 * drained into it.
 */
package com.galdalor.android.identity;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CollectionCollector implements FlowEmitter {

    final Collection<Object> collection;

    public CollectionCollector(Collection<Object> collection) {
        this.collection = collection;
    }

    @Override
    @Nullable
    public final Object emit(Object t, @NotNull Continuation continuation) {
        // Never suspends and returns Unit at once; duplicates follow the collection's own add
        // rules.
        this.collection.add(t);
        return Unit.INSTANCE;
    }
}
