/*
 * Builds the account statement API client for a Koin scoped definition. invoke receives the scope
 * and the definition parameters and passes them on. createAccountStatementApi then resolves the
 * Android context, a Moshi instance and a ResponseBodyParser from the scope. It derives the
 * endpoint URI from the configured API root and adds a LoggingNetworkDBSDataProvider built from
 * the application. A checked exception from building the URI is rethrown unchanged through
 * sneakyThrow.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.ZaldedorApplication;
import com.galdalor.android.Backbase;
import com.galdalor.android.client.accountstatementsclient2.api.AccountStatementApi;
import com.galdalor.android.clients.common.ResponseBodyParser;
import com.squareup.moshi.Moshi;

import java.net.URI;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Two-argument function that builds an AccountStatementApi. invoke casts its arguments to Scope
 * and DefinitionParameters.
 */
public final class AccountStatementApiFactory extends Lambda implements Function2 {

    /**
     * Supplies the configuration whose API root prefixes the endpoint, and is also handed to the
     * API itself.
     */
    final Backbase backbase;

    /**
     * Used here only to build the LoggingNetworkDBSDataProvider passed to the API.
     */
    final ZaldedorApplication application;

    public AccountStatementApiFactory(Backbase backbase, ZaldedorApplication application) {
        // Arity 2 matches the two arguments invoke accepts.
        super(2);
        this.backbase = backbase;
        this.application = application;
    }

    @NotNull
    public final AccountStatementApi createAccountStatementApi(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        try {
            Intrinsics.checkNotNullParameter(scope, "$this$scoped");
            Intrinsics.checkNotNullParameter(parameters, "it");
            // An API root of /api gives /api/account-statement; a root that URI cannot parse
            // throws URISyntaxException, which the catch below rethrows.
            URI uri = new URI(backbase.getConfiguration().getExperienceConfiguration().getApiRoot() + "/account-statement");
            // Moshi and ResponseBodyParser are looked up by class with no qualifier or parameters,
            // so the scope must resolve both unqualified; a new data provider is created on every
            // call.
            return new AccountStatementApi((ModuleExtKt.androidContext(scope)), (Moshi) scope.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null), (ResponseBodyParser) scope.get(Reflection.getOrCreateKotlinClass(ResponseBodyParser.class), null, null), uri, new LoggingNetworkDBSDataProvider(application), backbase);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only gives this path an
            // ending, and the original throwable is what propagates.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // A caller passing other types gets a ClassCastException here.
        return createAccountStatementApi((Scope) scope, (DefinitionParameters) parameters);
    }

    // Rethrows a checked exception such as URISyntaxException without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so any throwable, checked or not, leaves as
        // itself.
        throw (T) thrown;
    }
}
