package com.galdalor.android.identity;

import com.zaldedor.mobile.ZaldedorApplication;
import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.identity.device.BBDeviceAuthenticator;

import org.jetbrains.annotations.NotNull;

/**
 * Two-argument factory; invoke casts its arguments, so values of other types throw
 * ClassCastException.
 */
public final class AuthClientFactory extends Lambda implements Function2 {
    final ZaldedorApplication application;

    public AuthClientFactory(ZaldedorApplication application) {
        super(2);
        this.application = application;
    }

    @NotNull
    public final BBIdentityAuthClient createAuthClient(@NotNull DependencyScope scope, @NotNull v26 parameters) {
        // Any Throwable, checked or not, is rethrown unchanged; sneakyThrow never returns
        // normally.
        try {
            Intrinsics.p(scope, "$this$null");
            Intrinsics.p(parameters, "it");
            BBIdentityAuthClient client = new BBIdentityAuthClient(this.application.getApplicationContext(), "");
            // Each call builds a new client holding exactly one BBDeviceAuthenticator.
            client.addAuthenticator(new BBDeviceAuthenticator());
            return client;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return createAuthClient((DependencyScope) obj, (v26) obj2);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
