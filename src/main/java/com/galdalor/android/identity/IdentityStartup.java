/*
 * Starts the SDK on an Application in a fixed order: background services, event handler
 * registration with the networking configuration, the optional error handler, then initializeSdk.
 * setUpWithModules adds a step that loads extra dependency-injection modules before that last
 * step. The two Default methods are default-argument bridges: they clear the error handler when
 * its mask bit is set and delegate to SdkInitializer. A single string qualifier is kept in a
 * static field and returned by getCommonApiRootQualifier.
 */
package com.galdalor.android.identity;

import org.koin.core.context.GlobalContextExtKt;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;

import android.app.Application;

import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class IdentityStartup {

    @NotNull
    private static final Qualifier commonApiRootQualifier = new StringQualifier("Journey application API root");

    @JvmName(name = "getCommonApiRootQualifier")
    @NotNull
    public static final Qualifier getCommonApiRootQualifier() {
        return commonApiRootQualifier;
    }

    /**
     * application and networkingConfiguration are null-checked, while errorHandler may be null and
     * is passed to setErrorHandler unchanged.
     */
    public static final void setUp(@NotNull Application application, @NotNull final NetworkingConfiguration networkingConfiguration, @Nullable final PushNotificationConfiguration errorHandler) {
        Intrinsics.checkNotNullParameter(application, "<this>");
        Intrinsics.checkNotNullParameter(networkingConfiguration, "networkingConfiguration");
        SdkInitializer.startBackgroundServices(application);
        SdkInitializer.registerEventHandler(application, networkingConfiguration);
        SdkInitializer.setErrorHandler(application, errorHandler);
        // initializeSdk runs last, after the error handler has been set.
        SdkInitializer.initializeSdk(application);
    }

    public static final void setUpWithModules(@NotNull Application application, @NotNull final NetworkingConfiguration networkingConfiguration, @Nullable final PushNotificationConfiguration errorHandler, @NotNull final Module... additionalModules) {
        Intrinsics.checkNotNullParameter(application, "<this>");
        Intrinsics.checkNotNullParameter(networkingConfiguration, "networkingConfiguration");
        Intrinsics.checkNotNullParameter(additionalModules, "additionalModules");
        SdkInitializer.startBackgroundServices(application);
        SdkInitializer.registerEventHandler(application, networkingConfiguration);
        SdkInitializer.setErrorHandler(application, errorHandler);
        // Extra modules load after the SDK's own modules but before the auth client is set up,
        // because initializeSdk reads the SessionListenerRegistry they provide; an empty array
        // loads an empty list.
        GlobalContextExtKt.loadKoinModules(ArraysKt.toList(additionalModules));
        SdkInitializer.initializeSdk(application);
    }

    // Default-argument bridge: bit 2 of the mask means no error handler was passed.
    public static void setUpDefault(Application application, NetworkingConfiguration networkingConfiguration, PushNotificationConfiguration errorHandler, int mask, Object unused) {
        // For example, a mask of 2 or 3 forces errorHandler to null whatever was passed, while a
        // mask of 0 or 1 keeps the given value.
        if ((mask & 2) != 0) {
            errorHandler = null;
        }
        // Delegates straight to configureSdk, so this bridge does no null checks of its own.
        SdkInitializer.configureSdk(application, networkingConfiguration, errorHandler);
    }

    // Default-argument bridge: bit 2 of the mask means no error handler was passed.
    public static void setUpWithModulesDefault(Application application, NetworkingConfiguration networkingConfiguration, PushNotificationConfiguration errorHandler, Module[] moduleArr, int mask, Object unused) {
        // A mask of 6 also has bit value 2 set, so the handler becomes null; moduleArr is passed
        // through unchanged.
        if ((mask & 2) != 0) {
            errorHandler = null;
        }
        SdkInitializer.configureSdkWithInterceptors(application, networkingConfiguration, errorHandler, moduleArr);
    }
}
