/*
 * A zero-argument callback holding a RouteHandler and a PushNotification. Invoking it fetches the
 * handler's callback through RouteHandler.getCallback at that moment, not at construction, and
 * passes the notification to it.
 */
package com.galdalor.android.identity;

import com.galdalor.mobilenotifications.core.model.PushNotification;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PushDispatchAction extends Lambda implements Function0 {
    final RouteHandler handler;
    final PushNotification notification;

    public PushDispatchAction(RouteHandler routeHandler, PushNotification pushNotification) {
        super(0);
        handler = routeHandler;
        notification = pushNotification;
    }

    @Override
    public Object invoke() {
        dispatch();
        return Unit.INSTANCE;
    }

    public final void dispatch() {
        RouteHandler.getCallback(handler).invoke(notification);
    }
}
