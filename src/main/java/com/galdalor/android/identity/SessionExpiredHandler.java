package com.galdalor.android.identity;

import android.app.Application;

import com.galdalor.android.core.utils.BBLogger;

public final class SessionExpiredHandler extends LambdaBase implements Function0 {
    final Application application;

    public SessionExpiredHandler(Application application) {
        super(0);
        this.application = application;
    }

    @Override
    public Object invoke() {
        handleSessionExpired();
        return KotlinUnit.UNIT;
    }

    public final void handleSessionExpired() {
        // Koin may not be started. With no context, the router stays null.
        Koin koin = KoinContextHolder.instance.getKoin();
        KotlinUnit invoke = null;
        SessionEndedRouter router;
        if (koin != null) {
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
            invoke = KotlinUnit.UNIT;
        }
        // Reached whenever no router was called. The expiry is then only logged, tagged with the
        // application's type name.
        if (invoke == null) {
            BBLogger.warning(
                    TypeNames.describeType(application),
                    "Session has expired but no SessionEndedRouter is available"
            );
        }
    }
}
