/*
 * Table for switching over FunctionClassKind, indexed by enum ordinal. Function, KFunction,
 * SuspendFunction and KSuspendFunction map to case numbers 1 to 4, and any other ordinal stays 0.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind;

public abstract class FunctionClassKindHolder {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$functions$FunctionClassKind;

    static {
        int[] ordinals = new int[FunctionClassKind.values().length];
        // Each entry is set in its own try, so a constant absent from the enum at run time
        // (NoSuchFieldError) leaves only its own slot at 0.
        try {
            ordinals[FunctionClassKind.Function.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[FunctionClassKind.KFunction.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[FunctionClassKind.SuspendFunction.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[FunctionClassKind.KSuspendFunction.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$functions$FunctionClassKind = ordinals;
    }
}
