package com.galdalor.android.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * Holds the data for a navigation request.
 * <br>
 * {@link NavigationEvent} objects are dispatched when a navigation is requested but sometimes
 * extra info is necessary to be able to make the proper navigation move. For this use-cases
 * the optional payload field will be useful.
 */
@DoNotObfuscate
@Deprecated
public abstract class NavigationEvent {
    /**
     * Both page ids are fixed at construction. Only the payload can change afterwards, through
     * setPayload.
     */
    @NonNull protected final String targetPageId;
    @NonNull protected final String originPageId;
    /**
     * Null means no payload. NavigationFlowInformerHandler copies the broadcast's PAYLOAD_DATA
     * extra here, and that extra may be absent.
     */
    @Nullable protected String payload;
    /**
     * Creates a new event with that origin and destination.
     * Optionally an extra data or payload can be stored in the event.
     * @param targetPageId Target pageId of the navigation event.
     * @param originPageId Origin pageId of the navigation event.
     */
    public NavigationEvent(@NonNull final String targetPageId, @NonNull final String originPageId) {
        this.targetPageId = targetPageId;
        this.originPageId = originPageId;
    }

    /**
     * Returns the origin pageId of the navigation event.
     * Same as {@link #getOriginPageId()}.
     * @return Origin pageId of the navigation event.
     */
    @NonNull
    public String getOriginId() {
        // Alias kept next to getOriginPageId. Both read the same field, so they can never
        // disagree.
        return this.originPageId;
    }

    /**
     * Returns the origin pageId of the navigation event.
     * @return Origin pageId of the navigation event.
     */
    @NonNull
    public String getOriginPageId() {
        return this.originPageId;
    }

    /**
     * Returns the payload of the navigation event.
     * The payload is an optional extra information container for the event.
     * @return Payload of the navigation event.
     */
    @Nullable
    public String getPayload() {
        return this.payload;
    }

    /**
     * Returns the target pageId of the navigation event.
     * Same as {@link #getTargetPageId()}.
     * @return Target pageId of the navigation event.
     */
    @NonNull
    public String getTargetId() {
        // Alias kept next to getTargetPageId. Both read the same field.
        return this.targetPageId;
    }

    /**
     * Returns the target pageId of the navigation event.
     * @return Target pageId of the navigation event.
     */
    @NonNull
    public String getTargetPageId() {
        return this.targetPageId;
    }

    /**
     * Saves the message specified into payload attribute of the event.
     * @param payload The message to save.
     */
    public void setPayload(@Nullable final String payload) {
        // Overwrites any earlier payload, and passing null clears it.
        this.payload = payload;
    }

    /**
     * Returns the NavType of the navigation event.
     * @return NavType of the navigation event.
     */
    @NonNull
    public abstract NavType getRelationship();

    /**
     * Returns the string NavType of the navigation event.
     * @return String NavType of the navigation event.
     */
    @NonNull
    public abstract String getRelationshipAsString();
}
