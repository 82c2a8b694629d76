/*
 * Koin factory lambda that assembles a DigitiseCardClient from several parts. These are the
 * Android context, the scope's Moshi instance and response body parser, a URI under the configured
 * API root, a new LoggingNetworkDBSDataProvider, and the object returned by requireInstance(). All
 * of them are gathered again on every lookup.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.koin.ModuleExtKt;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.content.Context;

import com.galdalor.android.Backbase;
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.datasource.digitise.DigitiseCardClient;
import com.galdalor.android.clients.common.ResponseBodyParser;
import com.squareup.moshi.Moshi;

import java.net.URI;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DigitiseCardClientFactory extends Lambda implements Function2 {

    public static final DigitiseCardClientFactory instance = new DigitiseCardClientFactory();

    public DigitiseCardClientFactory() {
        super(2);
    }

    @NotNull
    public final DigitiseCardClient create(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Backbase backbase = Backbase.requireInstance();
        Intrinsics.checkNotNullExpressionValue(backbase, "requireInstance()");
        Context context = ModuleExtKt.androidContext($this$factory);
        // Moshi and ResponseBodyParser are not among the definitions ModuleDefinitions adds, so
        // this lookup needs them from another loaded module.
        Moshi moshi = (Moshi) $this$factory.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null);
        ResponseBodyParser parser = (ResponseBodyParser) $this$factory.get(Reflection.getOrCreateKotlinClass(ResponseBodyParser.class), null, null);
        // The fixed path is appended with no slash inserted, so a root ending in "/api" becomes
        // ".../api/cards-presentation-service/client-api/v2". URI.create throws
        // IllegalArgumentException if the joined string is not a valid URI.
        URI uri = URI.create(backbase.getConfiguration().getExperienceConfiguration().getApiRoot() + "/cards-presentation-service/client-api/v2");
        // A new data provider is created for each client, since this body runs on every lookup.
        LoggingNetworkDBSDataProvider dataProvider = new LoggingNetworkDBSDataProvider(context);
        Intrinsics.checkNotNullExpressionValue(uri, "create(\"${backbase.confi\u2026n-service/client-api/v2\")");
        return new DigitiseCardClient(context, moshi, parser, uri, dataProvider, backbase);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
