/*
 * Builds a ScaClientApi exactly as ScaClientFactory does: same scope lookups, same integration
 * service base URI, same kind of logging data provider. The two differ only in where they are
 * registered.
 */
package com.zaldedor.mobile;

import com.galdalor.android.Backbase;
import com.galdalor.android.clients.common.ResponseBodyParser;
import com.galdalor.android.identity.LoggingNetworkDBSDataProvider;
import com.galdalor.android.scaclient.api.ScaClientApi;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The second ScaClientApi, registered under the transaction-code qualifier (used by the
 * transaction-code journey).
 */
public final class ScaClientBackupFactory extends Lambda<ScaClientApi> implements Function2<Scope, DefinitionParameters, ScaClientApi> {
    final ZaldedorApplication application;
    final Backbase backbase;

    /**
     * Takes the application before Backbase, the reverse of most factories here, so positional
     * callers must keep this order.
     */
    public ScaClientBackupFactory(ZaldedorApplication application, Backbase backbase) {
        super(2);
        this.application = application;
        this.backbase = backbase;
    }

    @NotNull
    @Override
    public ScaClientApi invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // With an API root ending in /api the base URI ends in
        // /api/general-integration-service/v1, the same as the unqualified SCA client's.
        return new ScaClientApi(ModuleExtKt.androidContext(scope), scope.get(Moshi.class), scope.get(ResponseBodyParser.class),
                ClientFactorySupport.serviceUri(backbase, ClientFactorySupport.INTEGRATION_SERVICE), new LoggingNetworkDBSDataProvider(application), backbase);
    }
}
