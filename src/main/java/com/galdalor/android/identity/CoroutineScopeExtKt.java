/*
 * Creates a coroutine scope from a dispatcher paired with a new parentless Job, so coroutines
 * launched in it run on that dispatcher and can be cancelled together by cancelling the scope.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class CoroutineScopeExtKt {
    @NotNull
    public static final CoroutineScope createCoroutineScope(@NotNull CoroutineDispatcher coroutineDispatcher) {
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "<this>");
        return CoroutineScopeKt.CoroutineScope(JobKt.Job((Job) null).plus(coroutineDispatcher));
    }
}
