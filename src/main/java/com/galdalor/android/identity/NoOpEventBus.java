package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Accepts every call and does only null checks; no event is delivered and no subscriber is kept.
 */
public final class NoOpEventBus implements PayloadSerializer {
    @Override
    public void onStateChanged(@NotNull EventScope scope, @NotNull Object event) {
        KtIntrinsics.checkParameterNotNull(scope, "scope");
        KtIntrinsics.checkParameterNotNull(event, "event");
    }

    @Override
    public <T> void writeWithSchema(@NotNull Object subscriber, @NotNull ClassDescriptor3 eventClass, @NotNull EventScope scope, @NotNull EventDispatcher eventDispatcher, @NotNull BinaryFunction onEvent) {
        KtIntrinsics.checkParameterNotNull(subscriber, "subscriber");
        KtIntrinsics.checkParameterNotNull(eventClass, "eventClass");
        KtIntrinsics.checkParameterNotNull(scope, "scope");
        KtIntrinsics.checkParameterNotNull(eventDispatcher, "eventDispatcher");
        KtIntrinsics.checkParameterNotNull(onEvent, "onEvent");
    }

    @Override
    public void verify(@NotNull Object subscriber) {
        KtIntrinsics.checkParameterNotNull(subscriber, "subscriber");
    }
}
