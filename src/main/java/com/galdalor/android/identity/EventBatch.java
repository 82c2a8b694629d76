package com.galdalor.android.identity;

import androidx.annotation.Nullable;

/**
 * A batch of events with optional extras.
 */
public abstract class EventBatch {

    /**
     * Builder that can be used to construct an {@link EventBatch}.
     */
    public abstract static class Builder {

        /**
         * Sets the events.
         *
         * @param events The events.
         * @return This {@link Builder} object, allowing for chaining of calls.
         */
        public abstract Builder setEvents(Iterable < Event > events);

        /**
         * Sets the extras. Extras is optional.
         *
         * @param extras The extras.
         * @return This {@link Builder} object, allowing for chaining of calls.
         */
        public abstract Builder setExtras(@Nullable byte[] extras);

        /**
         * Builds an {@link EventBatch}.
         *
         * @return A new {@link EventBatch}.
         */
        public abstract EventBatch build();
    }

    /**
     * Gets the events.
     */
    public abstract Iterable < Event > events();

    /**
     * Gets the extras. May be {@code null}.
     */
    @Nullable
    public abstract byte[] extras();

    /**
     * Creates a new {@link Builder}.
     */
    public static Builder builder() {
        // Each call returns a fresh builder.
        return new EventBatchBuilder();
    }

    /**
     * Creates a new {@link EventBatch} with the specified events.
     */
    public static EventBatch of(Iterable < Event > events) {
        // Extras are never set here. Only the events are supplied.
        return builder().setEvents(events).build();
    }
}
