/*
 * Derives the list of error response resolvers from whichever AuthClient scope holds. A
 * BBIdentityAuthClient yields a one-element list holding a BBIdentityChallengesResolver, and any
 * other client yields an empty list. buildAuthModule registers this shared instance as the default
 * resolvers definition next to AuthClientDefinition, so with both defaults in place the list holds
 * the challenges resolver.
 */
package com.galdalor.android.retail.journey.app.universal;

import android.app.Application;
import android.content.Context;

import com.galdalor.android.clients.auth.AuthClient;
import com.galdalor.android.core.networking.error.ErrorResponseResolver;
import com.galdalor.android.identity.BBIdentityAuthenticatorsProvider;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.identity.resolver.BBIdentityChallengesResolver;
import com.galdalor.android.identity.resolver.BBIdentityPostChallengesActions;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ChallengesResolversDefinition extends Lambda implements Function2 {
    public static final ChallengesResolversDefinition INSTANCE = new ChallengesResolversDefinition();

    public ChallengesResolversDefinition() {
        super(2);
    }

    @NotNull
    public final List<ErrorResponseResolver> createChallengesResolvers(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Whatever AuthClient scope holds decides the result. Registering a different auth client
        // through the initializer changes which resolvers exist.
        AuthClient authClient = (AuthClient) scope.get(Reflection.getOrCreateKotlinClass(AuthClient.class), null, null);
        // In the matching branch the same client object is passed twice: once to the resolver and
        // once to the BBIdentityPostChallengesActions the resolver receives. The Application is
        // looked up only in that branch, so a scope lacking an Application fails only when the
        // client matches. For example, a plain AuthClient registered in its place returns an empty
        // list without touching Application.
        return authClient instanceof BBIdentityAuthClient ? CollectionsKt.listOf(new BBIdentityChallengesResolver((Context) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (BBIdentityAuthenticatorsProvider) authClient, new BBIdentityPostChallengesActions((BBIdentityAuthenticatorsProvider) authClient))) : CollectionsKt.emptyList();
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return createChallengesResolvers((Scope) scope, (DefinitionParameters) parameters);
    }
}
