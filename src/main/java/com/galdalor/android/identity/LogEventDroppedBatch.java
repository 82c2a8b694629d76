/*
 * An immutable record pairing a log source with the LogEventDropped entries for it. It is
 * annotated for the Firebase encoders so that the source is protobuf field 1 and the list is field
 * 2, encoded under the name "logEventDropped". Instances are made through the nested builder.
 * getDefaultInstance returns one shared batch with an empty source and no events.
 */
package com.galdalor.android.identity;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.encoders.annotations.Encodable;
import com.google.firebase.encoders.proto.Protobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogEventDroppedBatch {

    /**
     * Built once at class load from the builder defaults: an empty source and an empty list.
     */
    private static final LogEventDroppedBatch EMPTY = new LogEventDroppedBatchBuilder().build();

    private final String logSource;
    private final List<LogEventDropped> droppedEvents;

    public LogEventDroppedBatch(String logSource, List<LogEventDropped> droppedEvents) {
        this.logSource = logSource;
        this.droppedEvents = droppedEvents;
    }

    public static LogEventDroppedBatch getDefaultInstance() {
        return EMPTY;
    }

    public static LogEventDroppedBatchBuilder newBuilder() {
        return new LogEventDroppedBatchBuilder();
    }


    @Encodable.Field(name = "logEventDropped")
    @Protobuf(tag = 2)
    public List<LogEventDropped> getDroppedEvents() {
        return droppedEvents;
    }

    @Protobuf(tag = 1)
    public String getLogSource() {
        return logSource;
    }

    /**
     * Builder class for {@link LogEventDroppedBatch}.
     */
    public static final class LogEventDroppedBatchBuilder {
        private String logSource = "";
        private List<LogEventDropped> droppedEvents = new ArrayList<>();

        public LogEventDroppedBatchBuilder addDroppedEvent(LogEventDropped droppedEvent) {
            this.droppedEvents.add(droppedEvent);
            return this;
        }

        public LogEventDroppedBatch build() {
            // The built batch holds a read-only view of the list, so callers of getDroppedEvents
            // cannot modify it.
            List<LogEventDropped> droppedEvents = Collections.unmodifiableList(this.droppedEvents);
            return new LogEventDroppedBatch(logSource, droppedEvents);
        }

        /**
         * Replaces the builder's list with the given one. Later addDroppedEvent calls add to that
         * list itself, so it must be mutable.
         */
        public LogEventDroppedBatchBuilder setDroppedEvents(List<LogEventDropped> droppedEvents) {
            this.droppedEvents = droppedEvents;
            return this;
        }

        public LogEventDroppedBatchBuilder setLogSource(String logSource) {
            this.logSource = logSource;
            return this;
        }
    }
}
