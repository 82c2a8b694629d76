/*
 * Builds a PaymentOrdersApi from the scope's Android context, Moshi and response parser, a base
 * URI of the API root followed by /payment-order-service, and a logging data provider over the
 * application.
 */
package com.zaldedor.mobile;

import com.galdalor.android.Backbase;
import com.galdalor.android.clients.common.ResponseBodyParser;
import com.galdalor.android.identity.LoggingNetworkDBSDataProvider;
import com.galdalor.android.client.paymentorderclient2.api.PaymentOrdersApi;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * PaymentOrdersApi on payment-order-service, scoped to the payment journey.
 */
public final class PaymentOrdersFactory extends Lambda<PaymentOrdersApi> implements Function2<Scope, DefinitionParameters, PaymentOrdersApi> {
    /**
     * Kept so the API root is read from the configuration each time invoke builds a client.
     */
    final Backbase backbase;
    final ZaldedorApplication application;

    public PaymentOrdersFactory(Backbase backbase, ZaldedorApplication application) {
        super(2);
        this.backbase = backbase;
        this.application = application;
    }

    @NotNull
    @Override
    public PaymentOrdersApi invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // With an API root ending in /api the base URI ends in /api/payment-order-service, since
        // serviceUri joins the strings with no separator of its own; the path's leading slash
        // supplies it.
        return new PaymentOrdersApi(ModuleExtKt.androidContext(scope), scope.get(Moshi.class), scope.get(ResponseBodyParser.class),
                ClientFactorySupport.serviceUri(backbase, "/payment-order-service"), new LoggingNetworkDBSDataProvider(application), backbase);
    }
}
