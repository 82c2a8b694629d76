/*
 * A Koin factory lambda that builds a CardManagementApiDataSourceImpl. It combines the API root
 * from the global Backbase configuration with a ResponseBodyParser and a Context resolved from the
 * calling scope, and it wraps the Context in a LoggingNetworkDBSDataProvider. IdentityKoinModule5
 * registers this lambda with Kind.Factory, so each injection runs create again and returns a new
 * data source.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.content.Context;

import com.galdalor.android.Backbase;
import com.galdalor.android.card_management_extension.data.api.CardManagementApiDataSourceImpl;
import com.galdalor.android.clients.common.ResponseBodyParser;

import java.net.URI;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CardManagementDataSourceFactory extends Lambda implements Function2 {
    public static final CardManagementDataSourceFactory INSTANCE = new CardManagementDataSourceFactory();

    public CardManagementDataSourceFactory() {
        super(2);
    }

    @NotNull
    public final CardManagementApiDataSource create(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Backbase.requireInstance() must succeed before this line runs. URI.create throws
        // IllegalArgumentException if the configured API root is not a valid URI.
        URI baseUrl = URI.create(Backbase.requireInstance().getConfiguration().getExperienceConfiguration().getApiRoot());
        Backbase backbase = Backbase.requireInstance();
        // ResponseBodyParser and Context must both have definitions reachable from this scope. If
        // either is missing, get throws and no data source is built.
        ResponseBodyParser responseStringParser = (ResponseBodyParser) $this$factory.get(Reflection.getOrCreateKotlinClass(ResponseBodyParser.class), null, null);
        Context provideContext = (Context) $this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // A new network provider is created on every call, so data sources never share one.
        LoggingNetworkDBSDataProvider networkDataProvider = new LoggingNetworkDBSDataProvider(provideContext);
        // These null checks run after all dependencies have been resolved and just before
        // construction.
        Intrinsics.checkNotNullExpressionValue(baseUrl, "create(Backbase.requireI…nceConfiguration.apiRoot)");
        Intrinsics.checkNotNullExpressionValue(backbase, "requireInstance()");
        return new CardManagementApiDataSourceImpl(baseUrl, backbase, networkDataProvider, responseStringParser);

    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

}
