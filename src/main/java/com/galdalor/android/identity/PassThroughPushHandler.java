/*
 * A push handler that accepts every event, including null, and answers each notification by
 * passing null to the callback.
 */
package com.galdalor.android.identity;

import com.galdalor.mobilenotifications.core.model.PushNotification;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PassThroughPushHandler implements PushHandler {
    @Override // com.galdalor.android.identity.PushHandler
    public boolean accepts(@Nullable JourneyArgsSource event) {
        return true;
    }

    @Override // com.galdalor.android.identity.PushHandler
    public void handlePush(@NotNull PushNotification notification, @NotNull Function1 callback) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The callback runs synchronously with null, so the caller never receives anything derived
        // from the notification.
        callback.invoke(null);
    }
}
