/*
 * Two-argument Koin definition body that takes a Scope and DefinitionParameters and returns a new
 * UserProfileClient. invoke casts its untyped arguments and delegates to createUserProfileClient.
 * The client's data object is built from three parts: a URI made from the API root in the held
 * configuration object, a LoggingNetworkDBSDataProvider made from the application, and that same
 * configuration object.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.ZaldedorApplication;
import com.galdalor.android.Backbase;
import com.galdalor.android.client.userprofile.UserProfileClient;
import com.galdalor.android.client.userprofile.data.DefaultUserProfileData;

import java.net.URI;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfileClientFactory extends Lambda implements Function2 {
    final Backbase backbase;
    final ZaldedorApplication application;

    public UserProfileClientFactory(Backbase backbase, ZaldedorApplication zaldedorApplication) {
        super(2);
        this.backbase = backbase;
        this.application = zaldedorApplication;
    }

    @NotNull
    public final UserProfileClient createUserProfileClient(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        try {
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(parameters, "it");
            // new URI throws URISyntaxException when the configured API root string is malformed,
            // and no client is built in that case.
            return new UserProfileClient(new DefaultUserProfileData(new URI(this.backbase.getConfiguration().getExperienceConfiguration().getApiRoot()), new LoggingNetworkDBSDataProvider(this.application), this.backbase));
        } catch (Throwable thrown) {
            // Every throwable, the null-check failures above included, leaves unwrapped.
            // sneakyThrow never returns; the throw keyword is there only so the method ends in a
            // throw on this path.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.galdalor.android.identity.Invokable2
    public Object invoke(Object scope, Object parameters) {
        // An argument of the wrong type fails here with ClassCastException before any client is
        // built.
        return createUserProfileClient((Scope) scope, (DefinitionParameters) parameters);
    }

    // Rethrows any throwable, including checked ones such as URISyntaxException, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable propagates unchanged.
        throw (T) thrown;
    }
}
