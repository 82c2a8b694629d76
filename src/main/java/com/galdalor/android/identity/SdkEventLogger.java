/*
 * Forwards SDK log events to BBLogger with the tag "SDKEventLogger:" plus the event name and the
 * payload serialised to JSON. ParsingFailed events go to the error level, together with the
 * exception when one is given. NewPushNotificationToken events go to debug, and every other event
 * goes to info. If serialisation throws, the payload is logged as "{}" instead, so serialisation
 * failures do not escape onLog.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.mobilenotifications.core.component.LogEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SdkEventLogger implements LogListener {

    @NotNull
    private final JsonMapper serializer;

    public SdkEventLogger() {
        this.serializer = new JsonMapper();
    }

    @Override
    public void onLog(@NotNull LogEvent event, @Nullable Object payload, @Nullable Exception exception) {
        Intrinsics.checkNotNullParameter(event, "event");
        String json = toSafeString(payload);
        String tag = eventName(event);
        switch (event) {
            case ParsingFailed: {
                Intrinsics.checkNotNullExpressionValue(json, "message");
                logError(tag, json, exception);
                break;
            }
            case NewPushNotificationToken: {
                BBLogger.debug(tag, json);
                break;
            }
            default: {
                BBLogger.info(tag, json);
                break;
            }
        }
    }

    private String eventName(LogEvent event) {
        return "SDKEventLogger:" + event.name();
    }

    private String toSafeString(Object payload) {
        String json = "{}";
        try {
            json = serializer.toJson(payload);

        } catch (Exception e) {
            return json;
        }
        return json;
    }

    private void logError(String tag, String payload, Exception exception) {
        // u only records whether the overload with the exception ran; when exception is null, the
        // error is logged with just the tag and payload.
        Unit u;
        if (exception != null) {
            BBLogger.error(tag, exception, payload);
            u = Unit.INSTANCE;

        } else {
            u = null;
        }
        if (u == null) {
            BBLogger.error(tag, payload);
        }
    }

    /**
     * Default-argument entry point: if bit 4 is set in mask, the exception counts as not supplied
     * and becomes null, so the plain error overload is used. For example, mask 4 gives exc null.
     * obj is unused.
     */
    public static void logError$default(SdkEventLogger sdkEventLogger, String tag, String payload, Exception exc, int mask, Object obj) {
        if ((mask & 4) != 0) {
            exc = null;
        }
        sdkEventLogger.logError(tag, payload, exc);
    }
}
