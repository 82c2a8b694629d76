/*
 * Koin definition body that builds a SpendAlertsClientApi. The Android context, Moshi and
 * ResponseBodyParser come from the scope, and the endpoint URI is derived from the configured API
 * root. The application is wrapped in a LoggingNetworkDBSDataProvider, and everything is passed on
 * together with the stored backbase object.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.content.Context;

import com.zaldedor.mobile.ZaldedorApplication;
import com.galdalor.android.Backbase;
import com.galdalor.android.clients.common.ResponseBodyParser;
import com.galdalor.android.spendAlertsClient.api.SpendAlertsClientApi;
import com.squareup.moshi.Moshi;

import java.net.URI;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SpendAlertsClientFactory extends Lambda implements Function2 {

    final Backbase backbase;
    final ZaldedorApplication application;

    public SpendAlertsClientFactory(Backbase backbase, ZaldedorApplication zaldedorApplication) {
        super(2);
        this.backbase = backbase;
        this.application = zaldedorApplication;
    }

    @NotNull
    public final SpendAlertsClientApi create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        // The try covers every step below, because new URI can throw the checked
        // URISyntaxException, which this method does not declare.
        try {
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            Context context = ModuleExtKt.androidContext(scope);
            Moshi moshi = (Moshi) scope.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null);
            ResponseBodyParser parser = (ResponseBodyParser) scope.get(Reflection.getOrCreateKotlinClass(ResponseBodyParser.class), null, null);
            // The fixed path suffix is appended as is, so whatever the API root ends with stays in
            // front of it.
            URI uri = new URI(this.backbase.getConfiguration().getExperienceConfiguration().getApiRoot() + "/general-integration-service/v1");
            LoggingNetworkDBSDataProvider dataProvider = new LoggingNetworkDBSDataProvider(this.application);
            return new SpendAlertsClientApi(context, moshi, parser, uri, dataProvider, this.backbase);
        } catch (Throwable undeclared) {
            // Any failure, checked or not, leaves this method unchanged and unwrapped; the throw
            // keyword only tells the compiler that this branch ends.
            throw rethrow(undeclared);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (DefinitionParameters) obj2);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so this cast does no runtime check and the original throwable is
        // thrown as is.
        throw (T) thrown;
    }
}
