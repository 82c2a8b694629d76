/*
 * Handles each incoming push item for its processor: items the processor's matcher accepts are
 * skipped here, the rest are parsed into a notification and shown, and parse failures are logged
 * instead of thrown.
 */
package com.galdalor.android.identity;

import com.galdalor.mobilenotifications.core.component.LogEvent;
import com.galdalor.mobilenotifications.core.model.PushNotification;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PushNotificationHandler extends Lambda implements Function1 {

    final PushMessageProcessor handler;

    public PushNotificationHandler(PushMessageProcessor handler) {
        super(1);
        this.handler = handler;
    }

    public final void handlePushMessage(Item it) {
        ItemMatcher matcher = PushMessageProcessor.accessItemMatcher(this.handler);
        boolean accepted;
        // Without a matcher nothing counts as accepted, so every item goes on to parsing.
        if (matcher != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            accepted = matcher.accepts(it);
        } else {
            accepted = false;
        }
        if (!accepted) {
            try {
                IntentParser parser = PushMessageProcessor.accessIntentParser(this.handler);
                Intrinsics.checkNotNullExpressionValue(it, "it");
                PushNotification notification = parser.parse(it);
                PushMessageProcessor.accessShowNotification(this.handler, notification);
            } catch (IllegalArgumentException e) {
                PushMessageProcessor.accessLogger(this.handler).log(LogEvent.ParsingFailed, it, e);
            }
        }

    }

    @Override
    public Object invoke(Object value) {
        this.handlePushMessage((Item) value);
        return Unit.INSTANCE;
    }

}
