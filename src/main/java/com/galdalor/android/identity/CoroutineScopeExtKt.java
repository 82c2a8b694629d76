package com.galdalor.android.identity;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class CoroutineScopeExtKt {
    @NotNull
    public static final CoroutineScope createCoroutineScope(@NotNull CoroutineDispatcher coroutineDispatcher) {
        Intrinsics.p(coroutineDispatcher, "<this>");
        // Each call pairs a fresh JobFactory element with the dispatcher, so different scopes
        // share only the dispatcher.
        return CoroutineScopeKt.CoroutineScope(JobFactory.create$default(null, 1, null).plus(coroutineDispatcher));
    }
}
