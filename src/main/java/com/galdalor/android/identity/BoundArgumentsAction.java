/*
 * A one-argument function object that holds twelve values fixed at construction. When it is
 * invoked with an AuthenticationFlowService, it passes all twelve to that service's apply method
 * in the same order.
 */
package com.galdalor.android.identity;


import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BoundArgumentsAction
extends Lambda
implements Function1 {
    /**
     * The twelve fields reach apply by position, arg1 first, so the constructor's parameter order
     * has to match apply's parameter order.
     */
    final Object arg1;
    final Object arg2;
    final Object arg3;
    final Object arg4;
    final Object arg5;
    final Object arg6;
    final Object arg7;
    final Object arg8;
    final Object arg9;
    final Object arg10;
    final Object arg11;
    final Object arg12;

    public BoundArgumentsAction(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12) {
        super(1);
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
        this.arg9 = arg9;
        this.arg10 = arg10;
        this.arg11 = arg11;
        this.arg12 = arg12;
    }

    public final void applyTo(@NotNull AuthenticationFlowService authenticationFlowService) {
        // The parameter is labelled "it" for the check, so a null service is reported under that
        // name.
        Intrinsics.checkNotNullParameter(authenticationFlowService, "it");
        authenticationFlowService.apply(this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, this.arg9, this.arg10, this.arg11, this.arg12);
    }

    @Override
    public Object invoke(Object object) {
        // Only an AuthenticationFlowService gets past the cast. A null gets past it but is
        // rejected in applyTo, and the result is always Unit.
        this.applyTo((AuthenticationFlowService) object);
        return Unit.INSTANCE;
    }
}
