/*
 * Holds seventeen captured values and, when invoked, hands them all at once to an
 * ArgumentsReceiver. This lets a fixed set of arguments be stored and applied later as a
 * one-argument function.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CapturedArgsBlock extends Lambda implements Function1 {
    /**
     * The seventeen fields are set once in the constructor and passed to receive in the same
     * order, arg1 first.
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
    final Object arg13;
    final Object arg14;
    final Object arg15;
    final Object arg16;
    final Object arg17;

    public CapturedArgsBlock(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16, Object arg17) {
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
        this.arg13 = arg13;
        this.arg14 = arg14;
        this.arg15 = arg15;
        this.arg16 = arg16;
        this.arg17 = arg17;
    }

    /**
     * The receiver is checked for null before use, and a null one is rejected before receive is
     * reached.
     */
    public final void applyTo(@NotNull ArgumentsReceiver it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.receive(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17);
    }

    /**
     * Casts the single argument to ArgumentsReceiver, so any other type fails with
     * ClassCastException. Returns Unit because the work is done only through receive.
     */
    @Override
    public Object invoke(Object it) {
        applyTo((ArgumentsReceiver) it);
        return Unit.INSTANCE;
    }
}
