/*
 * Lets an implementer wrap each kind of intercepted invocation. Every default hook just calls
 * proceed() on the given Invocation, so an implementation overrides only the hooks it cares about
 * and takes over the decision to call proceed there. Value-returning hooks hand back the proceed
 * result unchanged.
 */
package com.galdalor.android.identity;

import org.apiguardian.api.API;

public interface CallInterceptor extends Marker3 {
    default void interceptVoidMethod(Invocation invocation, InvocationInfo type, EngineContext invocationContext) throws Throwable {
        invocation.proceed();
    }

    default void interceptVoidConstructor(Invocation invocation, InvocationInfo type, EngineContext invocationContext) throws Throwable {
        invocation.proceed();
    }

    /**
     * The cast to R is unchecked, so a mismatch between the caller's expected type and what
     * proceed returns shows up as a ClassCastException where the caller uses the value.
     */
    default <R> R interceptMethod(Invocation invocation, InvocationInfo type, EngineContext invocationContext) throws Throwable {
        return (R)invocation.proceed();
    }

    @Deprecated
    @API(since = "5.8", status = API.Status.DEPRECATED)
    default void interceptVoidNoTarget(Invocation invocation, EngineContext invocationContext) throws Throwable {
        invocation.proceed();
    }

    default <R> R interceptConstructor(Invocation invocation, InvocationInfo type, EngineContext invocationContext) throws Throwable {
        return (R)invocation.proceed();
    }

    default void interceptVoidAccess(Invocation invocation, InvocationInfo type, EngineContext invocationContext) throws Throwable {
        invocation.proceed();
    }

    /**
     * Delegates to the deprecated no-target hook and drops the ExperimentalInfo. An override of
     * interceptVoidNoTarget therefore also applies here unless this method is overridden too.
     */
    @API(since = "5.8", status = API.Status.EXPERIMENTAL)
    default void interceptVoidExperimental(Invocation invocation, ExperimentalInfo type, EngineContext invocationContext) throws Throwable {
        interceptVoidNoTarget(invocation, invocationContext);
    }

    default void interceptVoidCall(Invocation invocation, InvocationInfo type, EngineContext invocationContext) throws Throwable {
        invocation.proceed();
    }

    default void interceptVoidWrite(Invocation invocation, InvocationInfo type, EngineContext invocationContext) throws Throwable {
        invocation.proceed();
    }

    default void interceptVoidInvocation(Invocation invocation, InvocationInfo type, EngineContext invocationContext) throws Throwable {
        invocation.proceed();
    }

    /**
     * Handle given to every hook: proceed runs the intercepted call and returns its result, and
     * complete does nothing by default.
     */
    public static interface Invocation {
        @API(since = "5.6", status = API.Status.EXPERIMENTAL)
        default void complete() {
        }

        Object proceed() throws Throwable;
    }
}
