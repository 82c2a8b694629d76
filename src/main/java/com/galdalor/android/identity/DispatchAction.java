/*
 * Captures twenty-two values. When invoked with a VarargFunction, it posts a CoroutineAction to
 * the global event bus, built from that function, the captured values and a trailing null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DispatchAction extends Lambda implements Function1 {
    /**
     * Fields are declared in name order, not numeric order. The constructor still maps its first
     * parameter to arg1 and so on up to arg22, so each number matches the argument position.
     */
    final Object arg1;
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
    final Object arg2;
    final Object arg20;
    final Object arg21;
    final Object arg22;
    final Object arg3;
    final Object arg4;
    final Object arg5;
    final Object arg6;
    final Object arg7;
    final Object arg8;
    final Object arg9;

    /**
     * super(1) gives the Lambda base an arity of one, for the single VarargFunction that invoke
     * receives.
     */
    public DispatchAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11, Object obj12, Object obj13, Object obj14, Object obj15, Object obj16, Object obj17, Object obj18, Object obj19, Object obj20, Object obj21, Object obj22) {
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
        this.arg18 = obj18;
        this.arg19 = obj19;
        this.arg20 = obj20;
        this.arg21 = obj21;
        this.arg22 = obj22;
    }

    /**
     * Posts at once and returns nothing. A null function fails the check before anything is
     * posted.
     */
    public final void dispatch(@NotNull VarargFunction varargFunction) {
        Intrinsics.checkNotNullParameter(varargFunction, "it");
        // Values are passed in numeric order from arg1 to arg22. Reordering them would change
        // which captured value lands in each CoroutineAction parameter.
        EventBus.global.post(new CoroutineAction(varargFunction, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, this.arg9, this.arg10, this.arg11, this.arg12, this.arg13, this.arg14, this.arg15, this.arg16, this.arg17, this.arg18, this.arg19, this.arg20, this.arg21, this.arg22, null));
    }

    /**
     * Function1 entry point. An argument that is not a VarargFunction throws ClassCastException,
     * and Unit is returned after dispatch.
     */
    @Override
    public Object invoke(Object o) {
        dispatch((VarargFunction) o);
        return Unit.INSTANCE;
    }
}
