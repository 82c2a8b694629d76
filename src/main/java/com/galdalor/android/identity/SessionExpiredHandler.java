/*
 * On session expiry, looks up a SessionEndedRouter in the root scope of the global Koin container
 * and tells it the session has ended. If no container is running or the lookup gives null, it logs
 * a warning tagged with the application's type instead. invoke only runs this and returns Unit.
 */
package com.galdalor.android.identity;

import android.app.Application;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.retail.journey.app.common.router.SessionEndedRouter;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SessionExpiredHandler extends Lambda implements Function0 {
    final Application application;

    public SessionExpiredHandler(Application application) {
        super(0);
        this.application = application;
    }

    @Override
    public Object invoke() {
        handleSessionExpired();
        return Unit.INSTANCE;
    }

    public final void handleSessionExpired() {
        // getOrNull returns null, rather than throwing, when Koin has not been started.
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        // This stays null unless the router was called, so the warning below fires exactly when no
        // router ran.
        Unit invoke = null;
        SessionEndedRouter router;
        if (koin != null) {
            // Null qualifier and null parameters ask the root scope for the unqualified
            // SessionEndedRouter definition.
            router = (SessionEndedRouter) koin.getScopeRegistry().getRootScope().get(
                    Reflection.getOrCreateKotlinClass(SessionEndedRouter.class),
                    null,
                    null
            );
        } else {
            router = null;
        }
        if (router != null) {
            router.onSessionEnded();
            invoke = Unit.INSTANCE;
        }
        if (invoke == null) {
            BBLogger.warning(
                    TypeNames.describeType(application),
                    "Session has expired but no SessionEndedRouter is available"
            );
        }
    }
}
