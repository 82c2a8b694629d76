/*
 * A one-argument function object that stores twenty-one values at construction. When invoked with
 * an ArgumentWriter, it packs the writer and those values into a LaunchJourneyContinuation and
 * posts it on the shared EventBus instance instead of acting on them itself. invoke casts its
 * argument, delegates to launchWith and returns Unit.
 */
package com.galdalor.android.identity;


import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CaptureLaunchAction
extends Lambda implements Function1 {
    /**
     * The fields are forwarded unchanged, in order arg1 to arg21, as the continuation's
     * constructor arguments that follow the writer.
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
    final Object arg18;
    final Object arg19;
    final Object arg20;
    final Object arg21;

    public CaptureLaunchAction(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16, Object arg17, Object arg18, Object arg19, Object arg20, Object arg21) {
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
        this.arg18 = arg18;
        this.arg19 = arg19;
        this.arg20 = arg20;
        this.arg21 = arg21;
    }

    public final void launchWith(@NotNull ArgumentWriter argumentWriter) {
        Intrinsics.checkNotNullParameter(argumentWriter, "it");
        // The argument list is the writer, then the twenty-one stored values, then a trailing
        // null: 23 arguments in all, so the continuation's constructor must take exactly this
        // shape.
        LaunchJourneyContinuation launchJourneyContinuation = new LaunchJourneyContinuation(argumentWriter, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, this.arg9, this.arg10, this.arg11, this.arg12, this.arg13, this.arg14, this.arg15, this.arg16, this.arg17, this.arg18, this.arg19, this.arg20, this.arg21, null);
        // The launch happens only through whatever EventBus subscribers take this continuation.
        // Nothing in this class runs it directly.
        EventBus.instance.post(launchJourneyContinuation);
    }

    @Override
    public Object invoke(Object object) {
        this.launchWith((ArgumentWriter) object);
        return Unit.INSTANCE;
    }
}
