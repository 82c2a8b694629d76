/*
 * Lets a journey take part in push notification handling. accepts decides from possibly null
 * arguments whether this handler applies. handlePush receives a notification together with a
 * callback.
 */
package com.galdalor.android.identity;

import com.galdalor.mobilenotifications.core.model.PushNotification;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;

public interface PushHandler {

    boolean accepts(@Nullable JourneyArgsSource args);

    void handlePush(@NotNull PushNotification notification, @NotNull Function1 callback);
}
