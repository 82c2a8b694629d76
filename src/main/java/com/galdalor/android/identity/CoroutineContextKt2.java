/*
 * Builds coroutine contexts and runs code with a context's thread-local state applied.
 * newCoroutineContext and newScopeCoroutineContext join a base and an added context, taking a
 * plain plus when no copyable element is found and otherwise going through combineContexts.
 * withCoroutineContext and withContinuationContext set the thread context before a block and
 * restore it in finally. The continuation variant looks for an undispatched debug frame above the
 * continuation, gives it the saved state and lets it decide whether restoring happens here.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CoroutineContextKt2 {
    @NotNull
    private static final String DEBUG_THREAD_NAME_SEPARATOR = " @";

    /**
     * Folds the context from false with ContainsCopyableFunction, so the answer is whatever that
     * step leaves after visiting each element.
     */
    private static final boolean containsCopyableElement(CoroutineContext coroutineContext) {
        return coroutineContext.fold(Boolean.FALSE, ContainsCopyableFunction.INSTANCE).booleanValue();
    }

    @InternalCoroutinesApi
    @NotNull
    public static final CoroutineContext newCoroutineContext(@NotNull CoroutineContext coroutineContext,
            @NotNull CoroutineContext addedContext) {
        if (!containsCopyableElement(addedContext)) {
            return coroutineContext.plus(addedContext);
        }
        return combineContexts(coroutineContext, addedContext, false);
    }

    @ExperimentalCoroutinesApi
    @NotNull
    public static final CoroutineContext newScopeCoroutineContext(@NotNull CoroutineScope coroutineScope,
            @NotNull CoroutineContext coroutineContext) {
        CoroutineContext combinedContext = combineContexts(coroutineScope.getCoroutineContext(), coroutineContext, true);
        // The default scope is added only when the combined context is not already the default
        // scope and has no interceptor element, so an existing dispatcher is left in place.
        return (combinedContext == GlobalCoroutines.getDefaultScope() || combinedContext.get(ContinuationInterceptor.Key) != null) ?
                combinedContext : combinedContext.plus(GlobalCoroutines.getDefaultScope());
    }

    private static final CoroutineContext combineContexts(
            CoroutineContext coroutineContext, CoroutineContext addedContext, boolean forNewScope) {
        boolean hasCopyable = containsCopyableElement(coroutineContext);
        boolean addedHasCopyable = containsCopyableElement(addedContext);
        if (!hasCopyable && !addedHasCopyable) {
            return coroutineContext.plus(addedContext);
        } else {
            // The holder starts with the added context and is shared with the combiner during the
            // fold, so the value read from it afterwards is whatever the combiner left there.
            ObjectHolder objectHolder = new ObjectHolder();
            objectHolder.value = addedContext;
            CoroutineContext foldedContext = coroutineContext.fold(
                    DispatcherHolder3.INSTANCE, new ThreadContextCombiner(objectHolder, forNewScope));
            if (addedHasCopyable) {
                // Rebuilds the remaining added context element by element, starting from
                // DispatcherHolder3.INSTANCE and adding each element with PlusElementFunction.
                objectHolder.value = ((CoroutineContext) objectHolder.value).fold(DispatcherHolder3.INSTANCE, PlusElementFunction.INSTANCE);
            }
            return foldedContext.plus((CoroutineContext) objectHolder.value);
        }
    }

    @Nullable
    public static final String debugCoroutineName(@NotNull CoroutineContext coroutineContext) {
        // Always returns null, whatever the context.
        return null;
    }

    // Walks up the caller frames until an undispatched frame is found, stopping at a boundary.
    @Nullable
    public static final DebugCoroutineStackFrame findStackTraceFrame(@NotNull StackFrame stackFrame) {
        // The starting frame is only tested for a boundary and is never returned, even when it is
        // a DebugCoroutineStackFrame; the search begins at its caller.
        do {
            if (stackFrame instanceof StackTraceBoundary) {
                return null;
            }
            stackFrame = stackFrame.getCallerFrame();
            if (stackFrame == null) {
                return null;
            }
        } while (!(stackFrame instanceof DebugCoroutineStackFrame));
        return (DebugCoroutineStackFrame) stackFrame;
    }

    @Nullable
    public static final DebugCoroutineStackFrame updateUndispatchedCompletion(@NotNull Continuation1 continuation, @NotNull CoroutineContext coroutineContext, @Nullable Object oldValue) {
        if (!(continuation instanceof StackFrame)) {
            return null;
        }
        // Without a ThreadContextKeyHolder element the frame search is skipped and null is
        // returned.
        if (coroutineContext.get(ThreadContextKeyHolder.INSTANCE) == null) {
            return null;
        }
        StackFrame stackFrame = (StackFrame) continuation;
        DebugCoroutineStackFrame frame = findStackTraceFrame(stackFrame);
        if (frame != null) {
            // The frame receives the context and the old value; the frame found, or null, is the
            // result either way.
            frame.saveThreadContext(coroutineContext, oldValue);
        }
        return frame;
    }

    public static final <T> T withContinuationContext(@NotNull Continuation1 continuation, @Nullable Object state, @NotNull Function0 block) {
        CoroutineContext coroutineContext = continuation.getContext();
        Object oldValue = ThreadContextSupport.updateThreadContext(coroutineContext, state);
        // The frame search runs only when the update returned something other than
        // NO_THREAD_ELEMENTS_MARKER.
        DebugCoroutineStackFrame undispatchedFrame = oldValue != ThreadContextSupport.NO_THREAD_ELEMENTS_MARKER ?
                updateUndispatchedCompletion(continuation, coroutineContext, oldValue) : null;
        try {
            return (T) block.invoke();
        } finally {
            NoOpHooks.setState(1);
            // Restores here when no frame took the state, or when that frame's clearThreadContext
            // returns true; otherwise the old value is left in place. Because this runs in
            // finally, it happens even when the block throws.
            if (undispatchedFrame == null || undispatchedFrame.clearThreadContext()) {
                ThreadContextSupport.restoreThreadContext(coroutineContext, oldValue);
            }
            NoOpHooks.setPriority(1);
        }
    }

    /**
     * Works like withContinuationContext without the frame lookup: the old thread context is
     * always restored in finally, even if the block throws.
     */
    public static final <T> T withCoroutineContext(@NotNull CoroutineContext coroutineContext, @Nullable Object state, @NotNull Function0 block) {
        Object oldValue = ThreadContextSupport.updateThreadContext(coroutineContext, state);
        try {
            return (T) block.invoke();
        } finally {
            NoOpHooks.setState(1);
            ThreadContextSupport.restoreThreadContext(coroutineContext, oldValue);
            NoOpHooks.setPriority(1);
        }
    }
}
