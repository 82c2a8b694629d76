/*
 * Holds an optional MessagingClientEvent in a form that ObjectSerializer encodes as protobuf, with
 * the event as field 1. Instances are built either directly or through the Builder. A shared empty
 * instance holds no event.
 */
package com.galdalor.android.identity;

import com.google.firebase.encoders.annotations.Encodable;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.messaging.reporting.MessagingClientEvent;

import java.io.IOException;
import java.io.OutputStream;

public final class ClientEventWrapper {
    /**
     * Built with a null event and shared by every getEmpty caller.
     */
    private static final ClientEventWrapper EMPTY = (new Builder()).build();
    private final MessagingClientEvent event;

    public ClientEventWrapper(MessagingClientEvent event) {
        this.event = event;
    }

    public static ClientEventWrapper getEmpty() {
        return EMPTY;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Left out of encoding. When no event is set, it substitutes the default instance, so callers
     * never receive null.
     */
    @Encodable.Ignore
    public MessagingClientEvent getEventOrDefault() {
        MessagingClientEvent current = this.event;
        return current == null ? MessagingClientEvent.getDefaultInstance() : current;
    }

    /**
     * The field name and tag 1 define the encoded layout. Changing either breaks readers of
     * previously encoded bytes.
     */
    @Encodable.Field(name = "messagingClientEvent")
    @Protobuf(tag = 1)
    public MessagingClientEvent getEvent() {
        return this.event;
    }

    public byte[] toByteArray() {
        return ObjectSerializer.toBytes(this);
    }

    public void writeTo(OutputStream os) throws IOException {
        ObjectSerializer.write(this, os);
    }

    public static final class Builder {
        /**
         * If setEvent is never called, build yields a wrapper with a null event.
         */
        private MessagingClientEvent event = null;

        public ClientEventWrapper build() {
            return new ClientEventWrapper(this.event);
        }

        public Builder setEvent(MessagingClientEvent event) {
            this.event = event;
            return this;
        }
    }
}
