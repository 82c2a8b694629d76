package com.galdalor.android.identity;

import java.util.List;
import java.util.ListIterator;

/**
 * Runs an invocation through the {@link CallInterceptor}s found by an {@link EntityQuery}, applying each one
 * through a {@link ChainHandler}.
 */
public final class InterceptorRunner {

    /**
     * Functional interface for handling a single interceptor in the chain.
     */
    @FunctionalInterface
    public interface ChainHandler {
        /**
         * Handle the current interceptor by proceeding the given continuation.
         *
         * @param current the interceptor to apply
         * @param next    the continuation to call for the rest of the chain
         * @return the result of the operation
         */
        Object handle(CallInterceptor current, CallInterceptor.Invocation next) throws Throwable;

        /**
         * Adapts a {@link ChainConsumer} to a handler that returns {@code null}.
         */
        static ChainHandler of(ChainConsumer consumer) {
            // Adapts a consumer for callers that need a ChainHandler; the chain result is always
            // null.
            return (current, next) -> {
                consumer.accept(current, next);
                return null;
            };
        }
    }

    /**
     * Handles a single interceptor in the chain without producing a result.
     */
    @FunctionalInterface
    public interface ChainConsumer {
        void accept(CallInterceptor current, CallInterceptor.Invocation next) throws Throwable;
    }

    /**
     * @param invocation the base invocation to call at the end of the chain
     * @param query      the query the interceptors are looked up from
     * @param handler    the handler to use for processing interceptors
     */
    public <T> T execute(
            CallInterceptor.Invocation invocation,
            EntityQuery query,
            ChainHandler handler
    ) {
        // Interceptors are looked up again on every call, so changes to the query show up on the
        // next execute.
        final List<CallInterceptor> interceptors = query.list(CallInterceptor.class);
        // With no interceptors the base invocation runs directly, and no InterceptorChainScope is
        // created or finished.
        if (interceptors.isEmpty()) {
            return invokeChain(invocation);
        } else {
            return runChain(invocation, interceptors, handler);
        }
    }

    /**
     * Runs the interceptor chain and then finishes the {@link InterceptorChainScope}.
     */
    private <T> T runChain(
            CallInterceptor.Invocation invocation,
            List<CallInterceptor> interceptors,
            ChainHandler handler
    ) {
        InterceptorChainScope scope = new InterceptorChainScope(invocation, interceptors);
        // The scope is the innermost invocation, so the last link proceeds into it rather than
        // into the raw invocation.
        CallInterceptor.Invocation baseInvocation = wrapWithInterceptors(scope, interceptors, handler);
        Object result = invokeChain(baseInvocation);
        // Reached only when the chain returns normally; a thrown exception skips finish().
        scope.finish();
        return (T) result;
    }

    /**
     * Wraps the base invocation with a chain of ChainLinks for each interceptor.
     */
    private <T> CallInterceptor.Invocation wrapWithInterceptors(
            CallInterceptor.Invocation invocation,
            List<CallInterceptor> interceptors,
            ChainHandler handler
    ) {
        CallInterceptor.Invocation next = invocation;
        // Walks the list backwards so the first interceptor ends up outermost and runs first. For
        // [A, B], A wraps B, which wraps the scope.
        ListIterator<CallInterceptor> iterator = interceptors
                .listIterator(interceptors.size());
        while (iterator.hasPrevious()) {
            CallInterceptor callInterceptor = iterator.previous();
            next = new ChainLink(next, handler, callInterceptor);
        }
        return next;
    }

    /**
     * Invokes the base invocation proceed, propagating exceptions.
     */
    private <T> T invokeChain(CallInterceptor.Invocation invocation) {
        try {
            return (T) invocation.proceed();
        } catch (Throwable throwable) {
            // Checked throwables go through ThrowableUtils.propagate, so execute declares none.
            throw ThrowableUtils.propagate(throwable);
        }
    }

}
