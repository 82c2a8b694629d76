/*
 * Identity function that returns its argument unchanged, null included; the shared static instance
 * avoids a new allocation per use, though the public constructor still allows more.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PassThroughFunction extends Lambda implements Function1 {

    public static final PassThroughFunction instance;

    static {
        instance = new PassThroughFunction();
    }

    public PassThroughFunction() {
        super(1);
    }

    @Override
    @Nullable
    public final Object invoke(@Nullable final Object argument) {
        return argument;
    }
}
