/*
 * Builds a BenefitsClientApi for a Koin single definition. invoke receives the scope and
 * definition parameters as untyped objects and passes them to createBenefitsClientApi. That method
 * gets an Android Context and a ResponseBodyParser from the scope, derives the endpoint URI from
 * the configured API root, and wraps the application in a LoggingNetworkDBSDataProvider. Any
 * failure, including a checked URISyntaxException from the URI constructor, is rethrown unchanged
 * through sneakyThrow.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.content.Context;

import com.zaldedor.mobile.ZaldedorApplication;
import com.galdalor.android.Backbase;
import com.galdalor.android.benefits_client.api.BenefitsClientApi;
import com.galdalor.android.clients.common.ResponseBodyParser;

import java.net.URI;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BenefitsClientApiFactory extends Lambda implements Function2 {
    final Backbase backbase;
    final ZaldedorApplication application;

    public BenefitsClientApiFactory(Backbase backbase, ZaldedorApplication application) {
        // Arity 2 matches the two arguments that invoke accepts.
        super(2);
        this.backbase = backbase;
        this.application = application;
    }

    @NotNull
    public final BenefitsClientApi createBenefitsClientApi(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        try {
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            Context context = ModuleExtKt.androidContext(scope);
            ResponseBodyParser parser = (ResponseBodyParser) scope.get(Reflection.getOrCreateKotlinClass(ResponseBodyParser.class), null, null);
            // The suffix is appended to the root as plain text, so a root that already ends in a
            // slash produces a double slash before adv-benefits-manager, and a malformed root
            // makes the constructor throw.
            URI uri = new URI(this.backbase.getConfiguration().getExperienceConfiguration().getApiRoot() + "/adv-benefits-manager/client-api/v1");
            return new BenefitsClientApi(context, parser, uri, new LoggingNetworkDBSDataProvider(this.application), this.backbase);
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so the throw keyword here only lets the method end
            // without returning a value.
            throw sneakyThrow(throwable);
        }
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return createBenefitsClientApi((Scope) scope, (DefinitionParameters) parameters);
    }

    // rethrows checked exceptions such as URISyntaxException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
