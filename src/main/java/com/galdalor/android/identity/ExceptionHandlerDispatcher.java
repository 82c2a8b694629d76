/*
 * Delivers a coroutine exception first to each CoroutineExceptionHandler found through
 * ServiceLoader at class load, then to the current thread's uncaught exception handler. A handler
 * that throws does not stop the loop: its failure is combined with the original exception,
 * reported to the thread handler, and the next handler still runs. Before the final report, the
 * coroutine context is attached to the exception as a suppressed diagnostic.
 */
package com.galdalor.android.identity;

import kotlin.Unit;

import kotlin.coroutines.CoroutineContext;
import kotlin.ResultKt;

import java.util.List;
import java.util.ServiceLoader;

import org.jetbrains.annotations.NotNull;

public abstract class ExceptionHandlerDispatcher {
    @NotNull
    private static final List<CoroutineExceptionHandler> handlers;

    public static final void dispatchException(@NotNull CoroutineContext context, @NotNull Throwable exception) {
        for (CoroutineExceptionHandler coroutineExceptionHandler : handlers) {
            try {
                coroutineExceptionHandler.handleException(context, exception);
            } catch (Throwable t) {
                Thread thread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
                uncaughtExceptionHandler.uncaughtException(thread, CoroutineExceptionHelper.combineExceptions(exception, t));
            }
        }
        Thread thread = Thread.currentThread();
        try {
            Result3.Companion companion = Result3.Companion;
            // If attaching the diagnostic fails, the failure is caught and wrapped in a discarded
            // failure result, so the thread handler below still receives the exception.
            ThrowableUtilsKt.addSuppressedSafely(exception, new DiagnosticCoroutineContextException(context));
            Result3.constructImpl(Unit.INSTANCE);
        } catch (Throwable t) {
            Result3.Companion companion2 = Result3.Companion;
            Result3.constructImpl(ResultKt.createFailure(t));
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
        uncaughtExceptionHandler.uncaughtException(thread, exception);
    }

    static {
        // Loading uses the handler interface's own class loader. The list is fixed during static
        // initialisation, so handlers that become available later are not seen.
        ServiceLoader<CoroutineExceptionHandler> serviceLoader = ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader());
        handlers = CollectionsKt2.toList(SequencesKt.asSequence(serviceLoader.iterator()));
    }
}
