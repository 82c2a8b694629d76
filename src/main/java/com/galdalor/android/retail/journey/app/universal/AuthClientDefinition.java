/*
 * A shared stateless definition that turns the Application registered in scope into an auth client
 * through IdentityKt.createAuthClient. buildAuthModule installs this instance as the default auth
 * client definition before the caller's initializer runs. Replacing it there changes the client
 * type, which in turn decides what ChallengesResolversDefinition returns.
 */
package com.galdalor.android.retail.journey.app.universal;

import android.app.Application;

import com.galdalor.android.identity.IdentityKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.client.BBIdentityAuthClient;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AuthClientDefinition extends Lambda implements Function2 {
    /**
     * One shared instance suffices because the class has no fields and its behavior depends only
     * on the scope argument.
     */
    public static final AuthClientDefinition INSTANCE = new AuthClientDefinition();

    public AuthClientDefinition() {
        super(2);
    }

    @NotNull
    public final BBIdentityAuthClient createAuthClient(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The Application is looked up in scope by class, with no qualifier and no parameters.
        // The parameters holder is checked for null but never read.
        return IdentityKt.createAuthClient((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return createAuthClient((Scope) scope, (DefinitionParameters) parameters);
    }
}
