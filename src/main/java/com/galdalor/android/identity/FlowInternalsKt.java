/*
 * Provides two guard helpers for flow code. One rejects negative indices. The other lets an abort
 * exception pass only for the flow owner it belongs to.
 */
package com.galdalor.android.identity;

import kotlin.PublishedApi;

import kotlinx.coroutines.flow.internal.AbortFlowException;

import org.jetbrains.annotations.NotNull;

public abstract class FlowInternalsKt {
    /**
     * A negative index means an int counter has wrapped past Integer.MAX_VALUE. For example,
     * incrementing from 2147483647 gives -2147483648, which throws.
     */
    @PublishedApi
    public static final int checkIndexOverflow(int index) {
        if (index >= 0) {
            return index;
        }
        throw new ArithmeticException("Index overflow has happened");
    }

    public static final void checkAbortOwner(@NotNull AbortFlowException abortFlowException, @NotNull FlowOwner flowOwner) {
        // Owners are compared by identity. An abort raised by a different owner is rethrown, so
        // only the matching owner handles it.
        if (abortFlowException.owner != flowOwner) {
            throw abortFlowException;
        }
    }
}
