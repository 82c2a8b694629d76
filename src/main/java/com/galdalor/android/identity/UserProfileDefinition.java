/*
 * Koin factory for the SctTcRepository that IdentityDiModule registers as a single; it resolves
 * UserProfileClient from the calling scope and wraps it in a new UserProfileSctTcRepository.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.android.client.userprofile.UserProfileClient;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UserProfileDefinition extends Lambda implements Function2 {
    public static final UserProfileDefinition INSTANCE = new UserProfileDefinition();

    public UserProfileDefinition() {
        super(2);
    }

    @NotNull
    public final SctTcRepository invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // If no UserProfileClient definition can be reached from this scope, Koin fails the
        // resolution, so the client must be registered in a loaded module.
        return new UserProfileSctTcRepository((UserProfileClient) scope.get(Reflection.getOrCreateKotlinClass(UserProfileClient.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Untyped entry point that casts both arguments and delegates to the typed invoke.
        return invoke((Scope) o, (DefinitionParameters) o1);
    }
}
