/*
 * Routes push notifications inside the app: when a notification carries routing data, route hands
 * that data, the NavController and the coroutine scope to NotificationRouting.navigate. The
 * controller is held through a WeakReference, so the router doesn't keep it reachable. Once the
 * controller is gone, the notification is logged as an error and dropped. As a Function1 the
 * router can be passed where a notification callback is expected; invoke casts its argument and
 * delegates to route.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.mobilenotifications.core.model.PushNotification;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PushNotificationRouter implements Function1 {
    @NotNull
    private final WeakReference<NavController> navControllerRef;
    @NotNull
    private final CoroutineScope scope;

    public PushNotificationRouter(@NotNull WeakReference<NavController> navControllerRef, @NotNull CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(navControllerRef, "navController");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.navControllerRef = navControllerRef;
        this.scope = scope;
    }

    public void route(@NotNull PushNotification pushNotification) {
        Intrinsics.checkNotNullParameter(pushNotification, "pushNotification");
        JourneyArgsSource routingValue = pushNotification.getRouting();
        // A notification without routing is ignored silently, with no log entry.
        if (routingValue != null) {
            NavController navController = this.navControllerRef.get();
            if (navController == null) {
                BBLogger.error(TypeNames.describeType(this), "Could not route from <" + pushNotification + "> because Activity was already destroyed");
                return;
            }
            NotificationRouting.navigate(navController, routingValue, this.scope);
        }
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a PushNotification fails here with ClassCastException.
        route((PushNotification) obj);
        return Unit.INSTANCE;
    }

    public PushNotificationRouter(@NotNull NavController navController, @NotNull CoroutineScope scope) {
        // This convenience constructor wraps the given controller in the WeakReference itself.
        this(new WeakReference<NavController>(navController), scope);
    }
}
