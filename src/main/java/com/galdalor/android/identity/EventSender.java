/*
 * Interface for sending named events, with or without a list, and for sending an Android Bundle
 * under a name, optionally together with a list.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.List;

public interface EventSender extends BundleEventSource {
    void sendBundle(@NonNull String name, @NonNull Bundle bundle);

    /**
     * Here the list may be null, but the name and the bundle are marked non-null.
     */
    void sendBundleWithList(@NonNull String name, List<?> list, @NonNull Bundle bundle);

    @Override
    void sendEvent(@NonNull String name);

    @Override
    void sendEvent(@NonNull String name, List list);
}
