/*
 * Maps each FunctionClassKind ordinal to a switch case number, Function to 1 and SuspendFunction
 * to 2. Every other kind keeps 0, which matches no case.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind;

public abstract class FunctionKindSwitchMap {
  public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$functions$FunctionClassKind;

  static {
    int[] ordinals = new int[FunctionClassKind.values().length];
    // Each assignment is guarded on its own. If a constant is missing from the enum at run time,
    // the NoSuchFieldError is swallowed, that entry stays 0, and the rest of the table still
    // builds.
    try {
      ordinals[FunctionClassKind.Function.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[FunctionClassKind.SuspendFunction.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$functions$FunctionClassKind = ordinals;
  }
}
