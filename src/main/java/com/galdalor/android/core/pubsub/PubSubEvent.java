/*
 * Carries one pub-sub message as an origin, an event name, optional string data and an optional
 * Parcelable. BBPubSub puts it into broadcast intents under "EVENT_BUS_PAYLOAD", and its buffer
 * receiver changes the origin of buffered events before sending them again.
 */
package com.galdalor.android.core.pubsub;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;

import java.io.Serializable;

/**
 * Custom implementation to wrap data being sent through the PubSub channel.
 */
@Deprecated
@DoNotObfuscate
public class PubSubEvent implements Serializable {

    private String origin;
    private String eventName;
    private String data;
    /**
     * Transient, so Java serialization leaves it out and a deserialized copy holds null here.
     */
    private transient Parcelable parcelable;

    /**
     * Leaves the Parcelable null.
     */
    public PubSubEvent(@NonNull String origin, @NonNull String eventName, @Nullable String data) {
        this.origin = origin;
        this.eventName = eventName;
        this.data = data;
    }

    public PubSubEvent(@NonNull String origin, @NonNull String eventName, @Nullable String data,
            @Nullable Parcelable parcelable) {
        this.origin = origin;
        this.eventName = eventName;
        this.data = data;
        this.parcelable = parcelable;
    }

    public @Nullable String getData() {
        return data;
    }

    public @NonNull String getEventName() {
        return eventName;
    }

    public @NonNull String getOrigin() {
        return origin;
    }

    public @Nullable Parcelable getParcelable() {
        return parcelable;
    }

    public void setData(@Nullable String data) {
        this.data = data;
    }

    public void setEventName(@NonNull String eventName) {
        this.eventName = eventName;
    }

    /**
     * Changes this shared instance, so anything else holding the same event sees the new origin.
     */
    public void setOrigin(@NonNull String origin) {
        this.origin = origin;
    }

    public void setParcelable(@Nullable Parcelable parcelable) {
        this.parcelable = parcelable;
    }
}
