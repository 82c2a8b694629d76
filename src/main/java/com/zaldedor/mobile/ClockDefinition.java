/*
 * Supplies a UserProfileConfiguration2 by calling create on the shared
 * UserProfileConfigurationFactory instance. It reads nothing from the scope or the parameters,
 * which are only null-checked.
 */
package com.zaldedor.mobile;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.UserProfileConfiguration2;
import com.galdalor.android.identity.UserProfileConfigurationFactory;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClockDefinition extends Lambda implements Function2 {
    public static final ClockDefinition INSTANCE = new ClockDefinition();

    public ClockDefinition() {
        super(2);
    }

    @NotNull
    public final UserProfileConfiguration2 invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The factory's result is returned unchanged, so whether each call gets a new object or a
        // reused one depends on create.
        return UserProfileConfigurationFactory.INSTANCE.create();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
