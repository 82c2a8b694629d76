/*
 * Installs a splash configuration. It wraps the configuration's minimum duration and the app's
 * suspend initializer in a DelayPolicy, builds a Koin module from the configuration and that
 * policy, and logs. It then calls SdkInitializer.shutdown and only afterwards loads the module.
 */
package com.galdalor.android.identity;



import org.koin.core.context.GlobalContextExtKt;


import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

import android.app.Application;

import com.galdalor.android.core.utils.BBLogger;

import java.time.Duration;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public abstract class SplashConfigInstaller {

    /**
     * Installs a custom splash configuration together with the business initialization work.
     *
     * @param application Application object
     * @param configuration Desired splash config
     * @param initializeApp Business initialization work
     */
    public static final void installSplash(
            @NotNull Application application,
            @NotNull SplashScreenConfiguration configuration,
            @NotNull final Function2 initializeApp) {
        Intrinsics.checkNotNullParameter(application, "<this>");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(initializeApp, "initializeApp");

        // getDelay returns the minimum duration read once when the policy is created, and
        // awaitNext runs the initialization work.
        final DelayPolicy delay = new DelayPolicy() {
            @NotNull
            private final Duration minimumDuration = configuration.getMinimumDuration();

            @NotNull
            @Override
            public Duration getDelay() {
                return minimumDuration;
            }

            @Nullable
            @Override
            public Object awaitNext(@NotNull Continuation continuation) {
                // initializeApp is invoked as a suspend function, with the application as its
                // receiver and the continuation as its last argument.
                Object result = initializeApp.invoke(application, continuation);
                // A suspended call hands the marker back to the caller; otherwise completion is Unit
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        };

        // The module's definitions come from SplashModuleBlock, which receives both the
        // configuration and the delay policy.
        Module module = org.koin.dsl.ModuleKt.module(false, false, new SplashModuleBlock(configuration, delay));

        BBLogger.debug(
                TypeNames.describeType(application), "Provided splash configuration"
        );

        // shutdown runs before the new module is loaded.
        SdkInitializer.shutdown(application);
        GlobalContextExtKt.loadKoinModules(module);
    }
}
