/*
 * Koin definition that ignores its scope and parameters and returns a new, no-argument
 * UserStateHolder on each invoke.
 */
package com.zaldedor.mobile;

import com.galdalor.android.identity.UserStateHolder;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Single UserStateHolder, built with no dependencies when Koin starts.
 */
public final class UserStateHolderDefinition extends Lambda<UserStateHolder> implements Function2<Scope, DefinitionParameters, UserStateHolder> {
    /**
     * One shared instance can serve every registration, since the definition holds no state.
     */
    public static final UserStateHolderDefinition INSTANCE = new UserStateHolderDefinition();

    public UserStateHolderDefinition() {
        // Arity 2 matches Function2's two parameters.
        super(2);
    }

    @NotNull
    @Override
    public UserStateHolder invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        return new UserStateHolder();
    }
}
