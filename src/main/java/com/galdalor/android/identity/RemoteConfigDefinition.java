/*
 * Koin definition that takes a scope and parameters and builds an AnalyticsClient from objects in
 * the scope and the given configuration. It then adds the configuration's default parameters
 * before returning the client. invoke is the untyped Function2 entry point and casts its two
 * arguments before calling create.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.app.Application;

import com.galdalor.android.dbs.DBSDataProvider;

import java.net.URI;

import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RemoteConfigDefinition extends Lambda implements Function2 {
    final RemoteConfigConfiguration configuration;

    public RemoteConfigDefinition(RemoteConfigConfiguration remoteConfigConfiguration) {
        super(2);
        this.configuration = remoteConfigConfiguration;
    }

    @NotNull
    public final AnalyticsClient create(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Application application = (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        // The String registered under serverUrlQualifier gets /remote-config appended, so a base
        // of X becomes X/remote-config. URI.create throws IllegalArgumentException if the joined
        // text is not a valid URI.
        URI uri = URI.create(((String) scope.get(Reflection.getOrCreateKotlinClass(String.class), ServerUrlQualifierKt.serverUrlQualifier(), null)) + "/remote-config");
        Intrinsics.checkNotNullExpressionValue(uri, "create(\"${get<String>(CO…ALIFIER)}/remote-config\")");
        String projectName = this.configuration.getProjectName();
        String applicationName = this.configuration.getApplicationName();
        // Application and DBSDataProvider are fetched from the scope without a qualifier; the
        // client also receives a new GsonSerializer and the default coroutine dispatcher.
        AnalyticsClient analyticsClient = new AnalyticsClient(application, uri, projectName, applicationName, (DBSDataProvider) scope.get(Reflection.getOrCreateKotlinClass(DBSDataProvider.class), null, null), new GsonSerializer(), Dispatchers.getDefault());
        analyticsClient.addParameters(this.configuration.getDefaultParameters());
        return analyticsClient;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
