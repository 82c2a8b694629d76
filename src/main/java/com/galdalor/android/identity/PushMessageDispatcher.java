/*
 * Routes an incoming push message to at most one handler. Nothing happens unless the
 * authentication use case reports the device registered. Handlers are then asked in list order, so
 * the order of the injected list sets their priority. A message that no handler accepts, or an
 * empty handler list, leads to no call at all.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PushMessageDispatcher {
    @NotNull
    private final AuthenticationUseCase authenticationUseCase;
    @NotNull
    private final List<BaseNotificationHelper> pushHandlers;

    public PushMessageDispatcher(@NotNull AuthenticationUseCase authenticationUseCase, @NotNull List<? extends BaseNotificationHelper> pushHandlers) {
        Intrinsics.checkNotNullParameter(authenticationUseCase, "authenticationUseCase");
        Intrinsics.checkNotNullParameter(pushHandlers, "pushHandlers");
        this.authenticationUseCase = authenticationUseCase;
        // The list is kept by reference, so dispatch iterates whatever the list holds when it is
        // called.
        this.pushHandlers = (List<BaseNotificationHelper>) pushHandlers;
    }

    public final void dispatch(@NotNull RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        // Pushes are handled only on a device registered for authentication.
        if(this.authenticationUseCase.isDeviceRegistered()) {
            Iterator<BaseNotificationHelper> iterator = this.pushHandlers.iterator();

            // First handler that accepts the message, if any
            BaseNotificationHelper pushHandler = null;
            while(iterator.hasNext()) {
                BaseNotificationHelper candidate = iterator.next();
                // A handler that returns true ends the search. Handlers after it are never asked
                // shouldShowNotification for this message.
                if(candidate.shouldShowNotification(remoteMessage)) {
                    pushHandler = candidate;
                    break;
                }
            }

            if(pushHandler != null) {
                // handleMessage runs after the loop, so a handler is only ever called once per
                // message.
                pushHandler.handleMessage(remoteMessage);
            }
        }

    }
}
