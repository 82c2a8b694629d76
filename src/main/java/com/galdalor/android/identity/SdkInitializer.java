/*
 * A static facade over the SDK setup helpers. Each method forwards its arguments unchanged to one
 * method on the initializer helper, IdentityStartup or the setup helper, and returns that method's
 * result without adding logic of its own. The Koin Module arrays and Qualifier values pass
 * straight through, so their meaning is defined by the helpers.
 */
package com.galdalor.android.identity;


import org.koin.core.qualifier.Qualifier;



import org.koin.core.module.Module;

import android.app.Application;

import androidx.annotation.MainThread;

import com.galdalor.android.clients.auth.AuthClient;
import com.galdalor.android.core.networking.error.ErrorResponseResolver;
import com.galdalor.android.listeners.SessionListener;

import java.util.List;

import com.galdalor.android.retail.journey.app.common.BackbaseSdkConfiguration;

import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Static entry points that delegate to the SDK setup helpers.
 * The {@code $default} variants take a bit mask of the arguments that use their default values.
 */
public abstract class SdkInitializer {

    @MainThread
    public static final void initializeSdk(@NotNull Application application) {
        BackbaseInitializer2.initializeAuthClient(application);
    }

    /**
     * A null push configuration is passed through unchanged.
     */
    public static final void configureSdk(@NotNull Application application,
                                    @NotNull NetworkingConfiguration networkingConfiguration,
                                    @Nullable PushNotificationConfiguration pushConfiguration) {
        IdentityStartup.setUp(application, networkingConfiguration, pushConfiguration);
    }

    public static void configureSdk$default(Application application,
                                    NetworkingConfiguration networkingConfiguration,
                                    PushNotificationConfiguration pushConfiguration, int mask, Object marker) {
        // The mask and marker are forwarded untouched. Defaulting happens inside
        // IdentityStartup.setUpDefault, not here.
        IdentityStartup.setUpDefault(application, networkingConfiguration, pushConfiguration, mask, marker);
    }

    /**
     * The varargs modules arrive as an array and are passed on as they are, even when empty.
     */
    public static final void configureSdkWithInterceptors(@NotNull Application application,
                                                    @NotNull NetworkingConfiguration networkingConfiguration,
                                                    @Nullable PushNotificationConfiguration pushConfiguration,
                                                    @NotNull Module... modules) {
        IdentityStartup.setUpWithModules(application, networkingConfiguration, pushConfiguration, modules);
    }

    public static void configureSdkWithInterceptors$default(Application application,
                                                    NetworkingConfiguration networkingConfiguration,
                                                    PushNotificationConfiguration pushConfiguration,
                                                    Module[] modules, int mask, Object marker) {
        IdentityStartup.setUpWithModulesDefault(application, networkingConfiguration, pushConfiguration, modules, mask, marker);
    }

    /**
     * Logging is configured from the given asset path, with the debug flag passed along unchanged.
     */
    public static final void configureLogging(@NotNull Application application, @NotNull String logConfigAssetPath, boolean debug) {
        BackbaseSetupKt.initFromAsset(application, logConfigAssetPath, debug);
    }

    public static void configureLogging$default(Application application, String logConfigAssetPath, boolean debug,
                                                int mask, Object marker) {
        // Like the other default variants, this forwards the mask and marker for the setup helper
        // to interpret.
        BackbaseSetupKt.configureLogging(application, logConfigAssetPath, debug, mask, marker);
    }

    public static final void startBackgroundServices(@NotNull Application application) {
        // Its only action is to call the initializer helper's module initialization with the
        // application.
        BackbaseInitializer2.initializeBackbaseModule(application);
    }

    public static final void registerEventHandler(@NotNull Application application,
                                            @NotNull NetworkingConfiguration networkingConfiguration) {
        // It forwards the application and networking configuration to the helper's
        // networking-module initializer. Nothing else is registered here.
        BackbaseInitializer2.initializeNetworkingModule(application, networkingConfiguration);
    }

    public static final void setErrorHandler(@NotNull Application application,
                                       @Nullable PushNotificationConfiguration pushNotificationConfiguration) {
        // It forwards the possibly null push configuration to the helper's push-notification
        // module initializer.
        BackbaseInitializer2.initializePushNotificationModule(application, pushNotificationConfiguration);
    }

    public static void setErrorHandler$default(Application application,
                                       PushNotificationConfiguration pushNotificationConfiguration, int mask, Object marker) {
        BackbaseInitializer2.initPushDefaults$default(application, pushNotificationConfiguration, mask, marker);
    }

    @NotNull
    public static final List<ErrorResponseResolver> createErrorResponseResolvers(@NotNull Application application, @NotNull AuthClient authClient,
                                                                           @NotNull List<? extends ErrorResponseResolver> customErrorResolvers) {

        // The returned list is whatever the helper builds from the application, auth client and
        // custom resolvers.
        return BackbaseInitializer2.buildErrorResolvers(application, authClient, customErrorResolvers);
    }

    public static List createErrorResponseResolvers$default(Application application, AuthClient authClient,
                                                            List customErrorResolvers, int mask, Object marker) {
        return BackbaseInitializer2.buildErrorResolversDefaults$default(application, authClient, customErrorResolvers, mask, marker);
    }

    @NotNull
    public static final Qualifier getIdentityQualifier() {
        // Returns the helper's error-resolvers qualifier.
        return BackbaseInitializer2.getErrorResolversQualifier();
    }

    @JvmName(name = "getCommonApiRootQualifier")
    @NotNull
    public static final Qualifier getCommonApiRootQualifier() {
        return IdentityStartup.getCommonApiRootQualifier();
    }

    @NotNull
    public static final SessionListener createSessionListener(@NotNull Application application, @NotNull AuthClient authClient) {
        // The session listener is built by the helper for the given auth client. No listener is
        // created here.
        return BackbaseInitializer2.pushAuthSessionListener(application, authClient);
    }

    public static final void shutdown(@NotNull Application application) {
        // Its only action is to call the helper's initializeOnce with the application.
        BackbaseInitializer2.initializeOnce(application);
    }

    public static final void attachHandler(@NotNull Application application, @NotNull BackbaseSdkConfiguration handler) {
        // The SDK configuration object is handed unchanged to the setup helper's initialize.
        BackbaseSetupKt.initialize(application, handler);
    }
}
