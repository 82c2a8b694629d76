/*
 * Holds shared default callbacks as static singleton fields, and exposes two of them, the default
 * mapper and the default handler, through static getters.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class DefaultCallbacks {
    @NotNull
    private static final AmountFormatter DEFAULT_HANDLER = DefaultHandlerFunction.INSTANCE;
    @NotNull
    private static final Function1 DEFAULT_MAPPER = AlwaysTrueFunction.INSTANCE;
    @NotNull
    private static final Function1 DEFAULT_PROVIDER = NullableIdentity.INSTANCE;
    @NotNull
    private static final Function1 DEFAULT_FILTER = DefaultFilterFunction.INSTANCE;
    @NotNull
    private static final Function1 DEFAULT_CONSUMER = DefaultConsumerFunction.INSTANCE;
    @NotNull
    private static final Function2 DEFAULT_RESULT = DefaultResultFunction.INSTANCE;

    @NotNull
    public static final <T> Function1 getDefaultMapper() {
        return DEFAULT_MAPPER;
    }

    @NotNull
    public static final AmountFormatter getDefaultHandler() {
        return DEFAULT_HANDLER;
    }
}
