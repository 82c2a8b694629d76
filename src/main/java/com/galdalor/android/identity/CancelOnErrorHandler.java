/*
 * Kotlin one-argument function that, when called with a Throwable, releases the token held in the
 * given state on its owner. The generic invoke casts its argument and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelOnErrorHandler extends Lambda implements Function1 {
    final ContinuationOwner owner;
    final ContinuationOwner.State state;

    public CancelOnErrorHandler( final ContinuationOwner owner, final ContinuationOwner.State state ) {
        super( 1 );
        this.owner = owner;
        this.state = state;
    }

    public final void invoke( @NotNull Throwable error ) {
        this.owner.release( this.state.token );
    }

    @Override
    public Object invoke( final Object p1 ) {
        this.invoke( (Throwable) p1 );
        return Unit.INSTANCE;
    }

}
