/*
 * Captures seventeen values of any type. When invoked with a SubmitFlow, it builds a
 * ContinuationWithArgs from the flow and those values and passes it to EventBus.INSTANCE.launch.
 * No work runs at construction.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CoroutineLaunchAction extends Lambda implements Function1 {
    final Object arg1;
    final Object arg10;
    final Object arg11;
    final Object arg12;
    final Object arg13;
    final Object arg14;
    final Object arg15;
    final Object arg16;
    final Object arg17;
    final Object arg2;
    final Object arg3;
    final Object arg4;
    final Object arg5;
    final Object arg6;
    final Object arg7;
    final Object arg8;
    final Object arg9;

    /**
     * Parameters map by position, obj to arg1 through obj17 to arg17. Field declaration order is
     * alphabetical, but only this assignment order matters.
     */
    public CoroutineLaunchAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11, Object obj12, Object obj13, Object obj14, Object obj15, Object obj16, Object obj17) {
        // Arity 1: the block takes only the SubmitFlow.
        super(1);
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
        this.arg5 = obj5;
        this.arg6 = obj6;
        this.arg7 = obj7;
        this.arg8 = obj8;
        this.arg9 = obj9;
        this.arg10 = obj10;
        this.arg11 = obj11;
        this.arg12 = obj12;
        this.arg13 = obj13;
        this.arg14 = obj14;
        this.arg15 = obj15;
        this.arg16 = obj16;
        this.arg17 = obj17;
    }

    public final void launchCoroutine(@NotNull SubmitFlow submitFlow) {
        // A null flow fails here before anything is launched.
        Intrinsics.checkNotNullParameter(submitFlow, "it");
        // Values go out in arg1 to arg17 order after the flow. All are typed Object, so the
        // compiler cannot catch two swapped arguments. The trailing argument is always null.
        EventBus.INSTANCE.launch(new ContinuationWithArgs(submitFlow, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, this.arg9, this.arg10, this.arg11, this.arg12, this.arg13, this.arg14, this.arg15, this.arg16, this.arg17, null));
    }

    @Override
    public Object invoke(Object obj) {
        // A non-SubmitFlow argument throws ClassCastException.
        launchCoroutine((SubmitFlow) obj);
        return Unit.INSTANCE;
    }
}
