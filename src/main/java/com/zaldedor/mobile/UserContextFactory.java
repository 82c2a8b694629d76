/*
 * Builds a UserContextApi for Koin. invoke is called with the resolving scope and takes the
 * Android context, Moshi and ResponseBodyParser from that scope. It points the client at the
 * "/access-control" service of the stored backbase and adds a logging data provider built on the
 * application. Each invoke builds a new client.
 */
package com.zaldedor.mobile;

import com.galdalor.android.Backbase;
import com.galdalor.android.clients.common.ResponseBodyParser;
import com.galdalor.android.identity.LoggingNetworkDBSDataProvider;
import com.galdalor.android.client.gen2.accesscontrolclient3.api.UserContextApi;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for UserContextApi on the access-control service ("/client-api/v3/accessgroups/user-
 * context").
 */
public final class UserContextFactory extends Lambda<UserContextApi> implements Function2<Scope, DefinitionParameters, UserContextApi> {
    final Backbase backbase;
    final ZaldedorApplication application;

    public UserContextFactory(Backbase backbase, ZaldedorApplication application) {
        // Arity 2 matches the scope and parameters that Function2 receives.
        super(2);
        this.backbase = backbase;
        this.application = application;
    }

    @NotNull
    @Override
    public UserContextApi invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // Each scope.get fails if its type has no Koin definition, and androidContext needs Koin
        // started with a context.
        return new UserContextApi(ModuleExtKt.androidContext(scope), scope.get(Moshi.class), scope.get(ResponseBodyParser.class),
                ClientFactorySupport.serviceUri(backbase, "/access-control"), new LoggingNetworkDBSDataProvider(application), backbase);
    }
}
