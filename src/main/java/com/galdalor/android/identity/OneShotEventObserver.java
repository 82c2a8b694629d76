/*
 * Adapts a LiveData-style Observer to one-shot events: onChanged casts each delivered value to
 * OneShotEvent and passes it to onEvent.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * An Observer for OneShotEvents that passes an event's content to onEventUnhandledContent
 * only when the event yields content.
 */
public final class OneShotEventObserver implements Observer {

    @NotNull
    private final Function1 onEventUnhandledContent;

    public OneShotEventObserver(@NotNull Function1 onEventUnhandledContent) {
        Intrinsics.checkNotNullParameter(onEventUnhandledContent, "onEventUnhandledContent");
        this.onEventUnhandledContent = onEventUnhandledContent;
    }

    public void onEvent(@NotNull OneShotEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        // consume() is called on every delivery. A null result skips the callback, so the callback
        // runs only for content that consume() hands out.
        Object content = event.consume();
        if (content != null) {
            onEventUnhandledContent.invoke(content);
        }
    }

    @Override
    public void onChanged(Object o) {
        // Values that are not OneShotEvent instances throw ClassCastException here.
        onEvent((OneShotEvent) o);
    }
}
