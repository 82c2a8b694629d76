/*
 * Builds the identity auth client as a two-argument Kotlin function, so it can serve as a Koin
 * definition that receives a scope and its parameters. invoke casts both arguments and hands them
 * to createAuthClient. That method creates a client from the application's context, registers a
 * device authenticator on it, and returns it. Any throwable raised along the way is rethrown
 * unchanged through sneakyThrow.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import com.zaldedor.mobile.ZaldedorApplication;
import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.identity.device.BBDeviceAuthenticator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthClientFactory extends Lambda implements Function2 {
    final ZaldedorApplication application;

    public AuthClientFactory(ZaldedorApplication application) {
        super(2);
        this.application = application;
    }

    @NotNull
    public final BBIdentityAuthClient createAuthClient(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        try {
            Intrinsics.checkNotNullParameter(scope, "$this$null");
            Intrinsics.checkNotNullParameter(parameters, "it");
            BBIdentityAuthClient client = new BBIdentityAuthClient(this.application.getApplicationContext(), "");
            // The device authenticator is registered before the client is returned, so callers
            // always get a client that already holds it.
            client.addAuthenticator(new BBDeviceAuthenticator());
            return client;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only gives this path an ending
            // that Java accepts as not returning a value.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // A wrong argument type fails here with a ClassCastException before createAuthClient runs.
        return createAuthClient((Scope) scope, (DefinitionParameters) parameters);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast is not checked and the original throwable
        // propagates with its own type and stack trace.
        throw (T) thrown;
    }
}
