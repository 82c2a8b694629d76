/*
 * Builds the Koin modules and the identity client the app needs, and keeps the push token in step
 * with the session. Each create*Module helper wraps a module-building lambda with module(false,
 * false, ...). createSessionListener returns a listener that routes every session state change
 * through onSessionStateChanged into updateDeviceId. updateDeviceId reads AuthClient and
 * PushTokenManager from the application's root Koin scope, so both must be registered before a
 * session changes.
 */
package com.galdalor.android.identity;





import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

import android.app.Application;

import com.galdalor.android.clients.auth.AuthClient;
import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.identity.device.BBDeviceAuthenticator;
import com.galdalor.android.listeners.SessionListener;
import com.galdalor.android.modules.SessionState;
import com.galdalor.android.retail.journey.app.universal.UniversalApplicationConfiguration;
import com.galdalor.android.retail.journey.app.universal.UniversalModule;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class IdentityKt {
    // Entry point used by the session listener returned from createSessionListener.
    public static void onSessionStateChanged(Application application, SessionState state) {
        updateDeviceId(application, state);
    }

    @NotNull
    public static final Module createAuthModule(@NotNull JourneyDependencies journeyDependencies) {
        Intrinsics.checkNotNullParameter(journeyDependencies, "<this>");
        return org.koin.dsl.ModuleKt.module(false, false, new JourneyKoinModule2(journeyDependencies));
    }

    @NotNull
    public static final Module createUniversalModule(@NotNull UniversalApplicationConfiguration universalApplicationConfiguration) {
        Intrinsics.checkNotNullParameter(universalApplicationConfiguration, "<this>");
        return org.koin.dsl.ModuleKt.module(false, false, new UniversalModule(universalApplicationConfiguration));
    }

    @NotNull
    public static final SessionListener createSessionListener(@NotNull Application application) {
        Intrinsics.checkNotNullParameter(application, "<this>");
        // The listener captures the Application so each later state change can reach its Koin
        // container.
        return sessionState -> onSessionStateChanged(application, sessionState);
    }

    private static final void updateDeviceId(Application application, SessionState sessionState) {
        Intrinsics.checkNotNullParameter(sessionState, "it");
        boolean isValid = sessionState == SessionState.VALID;
        // The AuthClient is resolved before the state is checked, so this lookup runs on every
        // state change, not only VALID ones.
        Object authClient = ComponentCallbackExtKt.getKoin(application).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AuthClient.class), null, null);
        // Only a VALID session with a BBIdentityAuthClient updates the token; any other state or
        // client type leaves the push token unchanged.
        if (isValid && (authClient instanceof BBIdentityAuthClient)) {
            PushTokenManager pushTokenManager = (PushTokenManager) ComponentCallbackExtKt.getKoin(application).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PushTokenManager.class), null, null);
            BBDeviceAuthenticator deviceAuthenticator = ((BBIdentityAuthClient) authClient).getDeviceAuthenticator();
            // When the client has no device authenticator, the push token is set to null instead
            // of being left alone.
            pushTokenManager.setPushToken(deviceAuthenticator != null ? deviceAuthenticator.getDeviceId() : null);
        }
    }

    @NotNull
    public static final Module createAppModule(@NotNull Application application) {
        Intrinsics.checkNotNullParameter(application, "<this>");
        // The application is only null-checked; the module is built from ApplicationModule alone.
        return org.koin.dsl.ModuleKt.module(false, false, new ApplicationModule());
    }

    @NotNull
    public static final BBIdentityAuthClient createAuthClient(@NotNull Application application) {
        try {
            Intrinsics.checkNotNullParameter(application, "<this>");
            BBIdentityAuthClient client = new BBIdentityAuthClient(application.getApplicationContext(), "");
            // The device authenticator is added before the client is returned, so callers receive
            // it already attached.
            client.addAuthenticator(new BBDeviceAuthenticator());
            return client;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions from the client setup unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown from a method that does not
     * declare it. The RuntimeException return type only lets callers write throw sneakyThrow(...);
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
