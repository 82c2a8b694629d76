/*
 * Builds a CommonClientApi from the scope's Android context, Moshi and response parser, plus the
 * integration service's base URI and a logging data provider over the application.
 */
package com.zaldedor.mobile;

import com.galdalor.android.Backbase;
import com.galdalor.android.clients.common.ResponseBodyParser;
import com.galdalor.android.identity.LoggingNetworkDBSDataProvider;
import com.galdalor.android.commonclient.api.CommonClientApi;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Single CommonClientApi (documents, contact form, referrals) on the app's integration service.
 */
public final class CommonClientFactory extends Lambda<CommonClientApi> implements Function2<Scope, DefinitionParameters, CommonClientApi> {
    /**
     * Both are read only inside invoke: the Backbase instance for its API root, the application
     * for the data provider.
     */
    final Backbase backbase;
    final ZaldedorApplication application;

    public CommonClientFactory(Backbase backbase, ZaldedorApplication application) {
        super(2);
        this.backbase = backbase;
        this.application = application;
    }

    @NotNull
    @Override
    public CommonClientApi invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // Same base URI as the SCA, SCT, referral and card image clients: the API root followed by
        // /general-integration-service/v1, read again from the configuration on each call.
        return new CommonClientApi(ModuleExtKt.androidContext(scope), scope.get(Moshi.class), scope.get(ResponseBodyParser.class),
                ClientFactorySupport.serviceUri(backbase, ClientFactorySupport.INTEGRATION_SERVICE), new LoggingNetworkDBSDataProvider(application), backbase);
    }
}
