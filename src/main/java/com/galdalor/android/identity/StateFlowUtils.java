/*
 * Helpers around a mutable state flow. stateOf creates one, substituting a sentinel for null. The
 * three update helpers apply a function through a compare-and-set retry loop. createBuffer
 * decides, from the capacity and overflow policy, whether a flow needs wrapping in a new channel
 * flow. The class also holds two shared named markers, NONE and PENDING, created once when it
 * loads.
 */
package com.galdalor.android.identity;


import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;

import org.jetbrains.annotations.NotNull;

public abstract class StateFlowUtils {
    @NotNull
    private static final ThreadContextMarker noneMarker;
    @NotNull
    private static final ThreadContextMarker pendingMarker;

    @NotNull
    public static final <T> MutableFavoritesFlow stateOf(T value) {
        Object sentinelValue;
        // A null initial value is replaced with SentinelValues.nullSentinel, so the StateFlowImpl
        // is never constructed with null.
        if (value == null) {
            sentinelValue = SentinelValues.nullSentinel;
        } else {
            sentinelValue = value;
        }
        return new StateFlowImpl(sentinelValue);
    }
    
    static {
        noneMarker = new ThreadContextMarker("NONE");
        pendingMarker = new ThreadContextMarker("PENDING");
    }

    public static final ThreadContextMarker getNoneMarker() {
        return noneMarker;
    }

    public static final ThreadContextMarker getPendingMarker() {
        return pendingMarker;
    }

    @NotNull
    public static final <T> Flow createBuffer(@NotNull Flow2 $receiver, @NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow) {
        int i;
        // i is 1 only for a capacity of 0 or 1.
        if ((capacity >= 0 && capacity < 2)) {
            i = 1;
        } else {
            i = 0;
        }

        // By operator precedence this is (i == 0 && capacity != -2) || policy != DROP_OLDEST. The
        // receiver is therefore returned unchanged only for DROP_OLDEST with a capacity of 0, 1 or
        // -2. For example, capacity 1 with DROP_OLDEST returns the receiver, while capacity 64
        // with DROP_OLDEST, or capacity 1 with SUSPEND, builds a new channel flow.
        if (i == 0 && capacity != -2 || onBufferOverflow != BufferOverflow.DROP_OLDEST) {
            return ChannelFlowFactory.create($receiver, context, capacity, onBufferOverflow);
        } else {
            return (Flow) $receiver;
        }
    }

    /**
     * A failed compare-and-set retries with a fresh read, so under racing writers the function can
     * run several times and any side effects in it repeat. The result is the value read before the
     * winning update, for example 3 when incrementing 3.
     */
    public static final <T> T getAndUpdate(@NotNull MutableFavoritesFlow $receiver, @NotNull Function1 function) {
        Object previous;
        Object next;
        do {
            Object oldValue = $receiver.getValue();
            next = function.invoke(oldValue);
            if ($receiver.compareAndSet(oldValue, next)) {
                previous = oldValue;
                break;
            }
        } while (true);

        return (T) previous;
    }

    private static void reservedOne() {
    }

    private static void reservedTwo() {
    }

    /**
     * Same retry loop as getAndUpdate, with both the old and new values discarded.
     */
    public static final <T> void update(@NotNull MutableFavoritesFlow $receiver, @NotNull Function1 function) {
        Object oldValue;
        Object next;
        do {
            oldValue = $receiver.getValue();
            next = function.invoke(oldValue);
        } while (!$receiver.compareAndSet(oldValue, next));

    }

    /**
     * Returns the value written rather than the value replaced, for example 4 when incrementing 3.
     */
    public static final <T> T updateAndGet(@NotNull MutableFavoritesFlow $receiver, @NotNull Function1 function) {
        Object oldValue;
        Object next;
        do {
            oldValue = $receiver.getValue();
            next = function.invoke(oldValue);
        } while (!$receiver.compareAndSet(oldValue, next));

        return (T) next;
    }
}
