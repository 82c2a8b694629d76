package com.zaldedor.mobile;

import com.galdalor.android.client.userprofile.UserProfileClient;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.jlk;
import com.galdalor.android.identity.li8;
import com.galdalor.android.identity.mi8;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Exposes mi8 through the li8 type and depends on UserProfileClient and jlk.
 */
public final class ProfileOptionsProviderDefinition extends Lambda implements Function2 {
    public static final ProfileOptionsProviderDefinition INSTANCE = new ProfileOptionsProviderDefinition();

    public ProfileOptionsProviderDefinition() {
        super(2);
    }

    @NotNull
    public final li8 create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // UserProfileClient is resolved before jlk, left to right. mi8 receives them in that
        // order, so swapping the lookups means swapping the constructor parameters too.
        return new mi8((UserProfileClient) scope.get(Reflection.getOrCreateKotlinClass(UserProfileClient.class), null, null), (jlk) scope.get(Reflection.getOrCreateKotlinClass(jlk.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
