/*
 * Builds a ProductSummaryApi from the scope's Android context, Moshi and response parser, a base
 * URI of the API root followed by /arrangement-manager, and a logging data provider over the
 * application.
 */
package com.zaldedor.mobile;

import com.galdalor.android.Backbase;
import com.galdalor.android.clients.common.ResponseBodyParser;
import com.galdalor.android.identity.LoggingNetworkDBSDataProvider;
import com.galdalor.android.client.gen2.arrangementclient2.api.ProductSummaryApi;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The unqualified ProductSummaryApi on arrangement-manager; ProductSummaryApiFactory builds the
 * arrangementClient-qualified one.
 */
public final class ProductSummaryBackupFactory extends Lambda<ProductSummaryApi> implements Function2<Scope, DefinitionParameters, ProductSummaryApi> {
    final Backbase backbase;
    final ZaldedorApplication application;

    /**
     * Takes Backbase before the application, the order most factories here use, unlike the two SCA
     * factories.
     */
    public ProductSummaryBackupFactory(Backbase backbase, ZaldedorApplication application) {
        super(2);
        this.backbase = backbase;
        this.application = application;
    }

    @NotNull
    @Override
    public ProductSummaryApi invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // Arguments match the other Moshi-based clients except the service path; with an API root
        // ending in /api the base URI ends in /api/arrangement-manager. A missing Moshi or parser
        // in the scope stops the build.
        return new ProductSummaryApi(ModuleExtKt.androidContext(scope), scope.get(Moshi.class), scope.get(ResponseBodyParser.class),
                ClientFactorySupport.serviceUri(backbase, "/arrangement-manager"), new LoggingNetworkDBSDataProvider(application), backbase);
    }
}
