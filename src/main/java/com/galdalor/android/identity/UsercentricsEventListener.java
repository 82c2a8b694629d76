/*
 * Callback for Usercentrics analytics events that receives the event type, a non-null event name
 * and an optional value that may be null.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.UsercentricsAnalyticsEventType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UsercentricsEventListener {

     void onEvent(@NotNull UsercentricsAnalyticsEventType type,
          @NotNull String eventName, @Nullable String value);


}
