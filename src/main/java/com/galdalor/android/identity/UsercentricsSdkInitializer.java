package com.galdalor.android.identity;

import android.content.Context;

import com.usercentrics.sdk.Usercentrics;
import com.usercentrics.sdk.UsercentricsOptions;
import com.usercentrics.sdk.errors.UsercentricsError;
import com.usercentrics.sdk.models.common.UsercentricsLoggerLevel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Initializes the Usercentrics SDK and fetches its settings.
 */
public final class UsercentricsSdkInitializer {

    /**
     * @param configuration the configuration needed for the native SDK initialization.
     */
    public UsercentricsSdkInitializer(@NotNull ConsentManagerConfig configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.configuration = configuration;
    }

    /**
     * Initialize the native SDK.
     *
     * @param context the context used for the initialization.
     */
    public final void initialize(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // The provider is invoked on every call, so its current value is used. The logger level
        // ERROR restricts SDK logging to errors.
        final UsercentricsOptions options = new UsercentricsOptions(
                configuration.getSettingId(),
                (String) configuration.getProvider().invoke(),
                configuration.getUsercentricsVersion(),
                0L,
                UsercentricsLoggerLevel.ERROR,
                null,
                false
        );

        Usercentrics.initialize(context, options);
    }

    /**
     * Fetch the native SDK's settings.
     */
    public final void fetchSettings() {

        // Nothing is done when the settings were loaded.
        final Function0 onSuccess = (Function0)(new Function0() {
            @Override
            public Object invoke() {
                this.onSettingsLoaded();
                return Unit.INSTANCE;
            }

            public final void onSettingsLoaded() {

            }
        });

        // Errors are ignored.
        final Function1 onError = (Function1)(new Function1() {
            @Override
            public Object invoke(Object error) {
                this.invoke((UsercentricsError) error);
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull UsercentricsError it) {
                // The error is only checked for null; nothing is logged or reported.
                Intrinsics.checkNotNullParameter(it, "it");
            }
        });

        // The provider is invoked again instead of reusing the value from initialize, so a changed
        // provider value is picked up.
        String providerValue = (String)this.configuration.getProvider().invoke();
        // Only exceptions thrown during this call are caught. Because both callbacks do nothing,
        // the caller never learns whether loading succeeded.
        try {
            Usercentrics.getInstance().loadSettings(providerValue, onSuccess, onError);
        } catch (Exception e) {
            // Failures while fetching the settings are ignored.
        }
    }

    /**
     * Configuration used to initialize the SDK.
     */
    @NotNull
    private final ConsentManagerConfig configuration;
}
