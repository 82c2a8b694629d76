/*
 * Builds a ReferralInfoClientApi from the scope's Android context and response parser, the
 * integration service's base URI and a logging data provider over the application; like the card
 * image client it takes no Moshi.
 */
package com.zaldedor.mobile;

import com.galdalor.android.Backbase;
import com.galdalor.android.clients.common.ResponseBodyParser;
import com.galdalor.android.identity.LoggingNetworkDBSDataProvider;
import com.galdalor.android.referral.data.api.ReferralInfoClientApi;
import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Single ReferralInfoClientApi ("/embedinfo") on the app's integration service.
 */
public final class ReferralInfoFactory extends Lambda<ReferralInfoClientApi> implements Function2<Scope, DefinitionParameters, ReferralInfoClientApi> {
    /**
     * Read only inside invoke, so the API root is taken from the configuration at build time.
     */
    final Backbase backbase;
    final ZaldedorApplication application;

    public ReferralInfoFactory(Backbase backbase, ZaldedorApplication application) {
        super(2);
        this.backbase = backbase;
        this.application = application;
    }

    @NotNull
    @Override
    public ReferralInfoClientApi invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // The base URI is the API root followed by /general-integration-service/v1, shared with
        // the other integration service clients; each call makes its own logging data provider.
        return new ReferralInfoClientApi(ModuleExtKt.androidContext(scope), scope.get(ResponseBodyParser.class),
                ClientFactorySupport.serviceUri(backbase, ClientFactorySupport.INTEGRATION_SERVICE), new LoggingNetworkDBSDataProvider(application), backbase);
    }
}
