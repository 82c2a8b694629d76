/*
 * Koin single definition that builds the ProductSummaryApi client. It points the client at the
 * arrangement-manager path under the configured API root. It takes the Android context, Moshi and
 * ResponseBodyParser from the Koin scope, and adds a LoggingNetworkDBSDataProvider for the
 * application along with the Backbase instance.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.content.Context;

import com.zaldedor.mobile.ZaldedorApplication;
import com.galdalor.android.Backbase;
import com.galdalor.android.client.gen2.arrangementclient2.api.ProductSummaryApi;
import com.galdalor.android.clients.common.ResponseBodyParser;
import com.squareup.moshi.Moshi;

import java.net.URI;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProductSummaryApiFactory extends Lambda implements Function2 {
    final ZaldedorApplication $application;
    final Backbase $backbase;

    public ProductSummaryApiFactory(Backbase backbase, ZaldedorApplication zaldedorApplication) {
        super(2);
        this.$backbase = backbase;
        this.$application = zaldedorApplication;
    }

    @NotNull
    public final ProductSummaryApi invoke(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The path is joined by plain concatenation, so a root of "/api" gives
        // "/api/arrangement-manager/", while a root ending in a slash gives a double slash;
        // URI.create throws IllegalArgumentException for a malformed string.
        URI create = URI.create(this.$backbase.getConfiguration().getExperienceConfiguration().getApiRoot() + "/arrangement-manager/");
        Context context = ModuleExtKt.androidContext(scope);
        // Both lookups pass no qualifier and no parameters, so Moshi and ResponseBodyParser must
        // be defined in the Koin graph or resolution fails when this single is first created.
        Moshi moshi = (Moshi) scope.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null);
        ResponseBodyParser responseBodyParser = (ResponseBodyParser) scope.get(Reflection.getOrCreateKotlinClass(ResponseBodyParser.class), null, null);
        Intrinsics.checkNotNullExpressionValue(create, "serverUri");
        return new ProductSummaryApi(context, moshi, responseBodyParser, create, new LoggingNetworkDBSDataProvider(this.$application), this.$backbase);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Untyped entry point Koin calls; it casts both arguments and delegates to the typed
        // invoke.
        return invoke((Scope) o, (DefinitionParameters) o1);
    }
}
