/*
 * A PayloadSerializer whose methods only null-check their arguments and otherwise do nothing, so
 * state changes, subscriptions and verification have no effect.
 */
package com.galdalor.android.identity;

import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpEventBus implements PayloadSerializer {
    @Override
    public void onStateChanged(@NotNull EventScope scope, @NotNull Object event) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(event, "event");
    }

    @Override
    public <T> void writeWithSchema(@NotNull Object subscriber, @NotNull KClass eventClass, @NotNull EventScope scope, @NotNull EventDispatcher eventDispatcher, @NotNull Function2 onEvent) {
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        Intrinsics.checkNotNullParameter(eventClass, "eventClass");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(eventDispatcher, "eventDispatcher");
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
    }

    @Override
    public void verify(@NotNull Object subscriber) {
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
    }
}
