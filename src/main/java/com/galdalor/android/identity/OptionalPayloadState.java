package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

/**
 * Outcome that carries an optional payload.
 */
public final class OptionalPayloadState extends ConfirmationDataSource.Outcome {

    /**
     * A null payload is accepted; getPayload then returns null.
     */
    public OptionalPayloadState(@Nullable NotificationPreference2 payload) {
        super(null);
        this.payload = payload;
    }

    /**
     * Returns the payload, may be null.
     */
    @Nullable
    public final NotificationPreference2 getPayload() {
        return this.payload;
    }

    /**
     * The payload of this outcome.
     */
    @Nullable
    private final NotificationPreference2 payload;
}
