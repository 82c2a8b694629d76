/*
 * Adapts a SingleArgBlock to SuspendFetcher by invoking the public method c through reflection
 * with the continuation, then returning whatever the block returns. The Method is resolved once in
 * the static initializer, and a failed lookup makes class initialization throw.
 */
package com.galdalor.android.identity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendCallWrapper2 implements SuspendFetcher {
    @NotNull
    public final static MethodHolder Companion = new MethodHolder( null );
    @NotNull
    private final static Method invokeMethod;

    static {
        try {
            Method method = SuspendCallWrapper2.class.getMethod( "c", Continuation1.class );
            Intrinsics.checkNotNullExpressionValue( method, "JvmCoroutineCall::class.\u2026Continuation::class.java)" );
            invokeMethod = method;
        } catch( Throwable th ) {
            throw rethrow( th );
        }
    }

    @NotNull
    private final SingleArgBlock block;

    public SuspendCallWrapper2( @NotNull SingleArgBlock lambda ) {
        Intrinsics.checkNotNullParameter( lambda, "lambda" );
        block = lambda;
    }

    public final static Method getInvokeMethod() {
        return invokeMethod;
    }

    @Override
    public Object fetch( @NotNull Continuation1 continuation ) {
        // Unwraps InvocationTargetException, so the caller sees the block's own exception rather
        // than the reflective wrapper.
        try {
            Intrinsics.checkNotNullParameter( continuation, "continuation" );
            try {
                Object invoke = invokeMethod.invoke( this, continuation );
                return invoke;
            } catch( InvocationTargetException e ) {
                Throwable targetException = e.getTargetException();
                Intrinsics.checkNotNullExpressionValue( targetException, "ex.targetException" );
                throw targetException;
            }
        } catch( Throwable th ) {
            throw rethrow( th );
        }
    }

    // Looked up reflectively by its name "c" in the static initializer.
    @Nullable
    public final Object c( @NotNull Continuation1 continuation ) {
        SingleArgBlock lambda = block;
        return lambda.invoke( continuation );
    }

    /**
     * The cast to the type variable is unchecked, so the throwable is thrown as it is, even when
     * checked. The RuntimeException return type lets callers write throw rethrow(th) to end the
     * method.
     */
    private static <T extends Throwable> RuntimeException rethrow( Throwable th ) throws T {
        throw (T) th;
    }
}
