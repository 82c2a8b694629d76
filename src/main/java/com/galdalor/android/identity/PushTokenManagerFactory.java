/*
 * A Koin single-definition lambda. Invoke casts the scope and the parameters and calls create,
 * which builds one PushTokenManager from the application, the SDK configuration and the optional
 * push configuration captured at construction. The scope argument only passes the null check and
 * is not otherwise used.
 */
package com.galdalor.android.identity;

import android.app.Application;

import com.galdalor.android.Backbase;
import com.galdalor.android.dbs.dataproviders.NetworkDBSDataProvider;
import com.galdalor.android.push.token.PushTokenClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Single factory for the push module's PushTokenManager. Tokens go to the device management
 * service of the configured server; the platform comes from the push configuration, "android"
 * without one. The scope and parameters are ignored.
 */
public final class PushTokenManagerFactory extends Lambda implements Function2 {
    final Application application;
    final Backbase backbase;
    final PushNotificationConfiguration configuration;

    public PushTokenManagerFactory(Application application, Backbase backbase, @Nullable PushNotificationConfiguration configuration) {
        super(2);
        this.application = application;
        this.backbase = backbase;
        this.configuration = configuration;
    }

    @NotNull
    public final PushTokenManager create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        // Both arguments are checked only for null; neither is used after this.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The URL is computed once per create call and captured by the client supplier below.
        // Every client that supplier builds therefore uses this address.
        final String apiUrl = this.backbase.getConfiguration().getExperienceConfiguration().getServerURL() + "/api/device-management-service";
        String platform = this.configuration != null ? this.configuration.getPushNotificationServicePlatform() : "android";
        // The token client is passed as a supplier, so PushTokenManager decides when to build it.
        // Each time the supplier runs, it creates a new NetworkDBSDataProvider on the application.
        return new PushTokenManager(this.application, apiUrl, new SdkEventLogger(),
                () -> new PushTokenClient(new NetworkDBSDataProvider(this.application), apiUrl), platform);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Koin calls this with the scope and the definition parameters. Arguments of any other
        // type fail the casts with ClassCastException.
        return this.create((Scope) scope, (DefinitionParameters) parameters);
    }
}
