/*
 * Koin definition that builds the transactions client. When Koin calls invoke with the scope and
 * definition parameters, create resolves the Android context, Moshi and ResponseBodyParser from
 * that scope. It then derives the service URI from the configured API root and returns a new
 * TransactionClientApi, which also gets a logging data provider for the application. The
 * definition parameters are checked but not used.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.ZaldedorApplication;
import com.galdalor.android.Backbase;
import com.galdalor.android.client.gen2.transactionsclient2.api.TransactionClientApi;
import com.galdalor.android.clients.common.ResponseBodyParser;
import com.squareup.moshi.Moshi;

import java.net.URI;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TransactionClientFactory extends Lambda implements Function2 {
    final Backbase backbase;
    final ZaldedorApplication application;

    public TransactionClientFactory(Backbase backbase, ZaldedorApplication zaldedorApplication) {
        super(2);
        this.backbase = backbase;
        this.application = zaldedorApplication;
    }


    @NotNull
    public final TransactionClientApi create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        try {
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // The path is appended by plain string concatenation; a root that does not form a
            // valid URI makes this constructor throw URISyntaxException.
            URI uri = new URI(this.backbase.getConfiguration().getExperienceConfiguration()
                    .getApiRoot() + "/transaction-manager/");
            return new TransactionClientApi(
                    ModuleExtKt.androidContext($this$single),
                    (Moshi) $this$single.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null),
                    (ResponseBodyParser) $this$single.get(Reflection.getOrCreateKotlinClass(ResponseBodyParser.class), null, null),
                    uri,
                    new LoggingNetworkDBSDataProvider(this.application),
                    this.backbase);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw never completes; it only lets the compiler
            // see the catch branch end.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (DefinitionParameters) o1);
    }

    // rethrows checked exceptions (such as URISyntaxException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves here unchanged, with its own
        // type and stack trace.
        throw (T) thrown;
    }

}
