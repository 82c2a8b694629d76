/*
 * Builds an AccessibilityMenuModel by letting the given function configure a fresh
 * AccessibilityParams and then calling its build; a null initializer fails the Kotlin null check.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AccessibilityMenuModelKt {
    public static final AccessibilityMenuModel build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        AccessibilityMenuModel.AccessibilityParams params = new AccessibilityMenuModel.AccessibilityParams();
        initializer.invoke(params);
        return params.build();
    }
}
