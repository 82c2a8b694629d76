/*
 * Builds a CardsApi from the scope's Android context, Moshi and response parser, a base URI of the
 * API root followed by /cards-presentation-service, and a logging data provider over the
 * application.
 */
package com.zaldedor.mobile;

import com.galdalor.android.Backbase;
import com.galdalor.android.clients.common.ResponseBodyParser;
import com.galdalor.android.identity.LoggingNetworkDBSDataProvider;
import com.galdalor.android.client.gen2.cardsclient2.api.CardsApi;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Single CardsApi on cards-presentation-service ("/client-api/v2/cards...").
 */
public final class CardsFactory extends Lambda<CardsApi> implements Function2<Scope, DefinitionParameters, CardsApi> {
    final Backbase backbase;
    final ZaldedorApplication application;

    /**
     * super(2) gives the Kotlin Lambda the arity of Function2, matching the scope and parameters
     * the container passes.
     */
    public CardsFactory(Backbase backbase, ZaldedorApplication application) {
        super(2);
        this.backbase = backbase;
        this.application = application;
    }

    @NotNull
    @Override
    public CardsApi invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // With an API root ending in /api the base URI ends in /api/cards-presentation-service,
        // since serviceUri only joins the strings; URI.create throws IllegalArgumentException if
        // the result is not a valid URI.
        return new CardsApi(ModuleExtKt.androidContext(scope), scope.get(Moshi.class), scope.get(ResponseBodyParser.class),
                ClientFactorySupport.serviceUri(backbase, "/cards-presentation-service"), new LoggingNetworkDBSDataProvider(application), backbase);
    }
}
