/*
 * A Koin definition function that builds an SddClientApi. invoke casts its two arguments to Scope
 * and DefinitionParameters and calls create. create takes the Android context, Moshi and
 * ResponseBodyParser from the scope and builds the service URI from the configured API root. It
 * also adds a LoggingNetworkDBSDataProvider for the held application and the held Backbase
 * instance.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.content.Context;

import com.zaldedor.mobile.ZaldedorApplication;
import com.galdalor.android.Backbase;
import com.galdalor.android.clients.common.ResponseBodyParser;
import com.galdalor.android.sddclient.api.SddClientApi;

import java.net.URI;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SddClientApiFactory extends Lambda implements Function2 {
    final Backbase backbase;
    final ZaldedorApplication newInstance$zaldedorApplication;

    public SddClientApiFactory(Backbase backbase, ZaldedorApplication zaldedorApplication) {
        super(2);
        this.backbase = backbase;
        this.newInstance$zaldedorApplication = zaldedorApplication;
    }

    @NotNull
    public final SddClientApi create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        try {
            // These names appear in the NullPointerException message if a null scope or parameter
            // holder is passed.
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            Context context = ModuleExtKt.androidContext(scope);
            // Moshi and ResponseBodyParser must already be defined in the Koin graph. scope.get
            // with a null qualifier and null parameters resolves their default definitions.
            return new SddClientApi(
                    context,
                    (com.squareup.moshi.Moshi) scope.get(Reflection.getOrCreateKotlinClass(com.squareup.moshi.Moshi.class), null, null),
                    (ResponseBodyParser) scope.get(Reflection.getOrCreateKotlinClass(ResponseBodyParser.class), null, null),
                    new URI(this.backbase.getConfiguration().getExperienceConfiguration().getApiRoot()
                            + "/sdd-integration-service/v1"),
                    new LoggingNetworkDBSDataProvider(this.newInstance$zaldedorApplication),
                    this.backbase);
        } catch (Throwable throwable) {
            // Every Throwable is rethrown unchanged, including the checked URISyntaxException that
            // new URI raises for a malformed address. The throw keyword is only there to satisfy
            // Java's flow rules, because sneakyThrow never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (DefinitionParameters) obj2);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked at runtime, so whatever Throwable
        // arrives is thrown as itself.
        throw (T) thrown;
    }
}
