/*
 * Supplies a Boolean as a two-argument Koin definition lambda. invoke casts its arguments to Scope
 * and DefinitionParameters, and create uses them only for null checks before returning the flag
 * from LaunchNotificationSettingsViewModel.Companion.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class BooleanProvider extends Lambda implements Function2 {
    /**
     * One shared instance is enough because the lambda holds no state; AppModule registers it
     * directly.
     */
    public static final BooleanProvider INSTANCE = new BooleanProvider();

    public BooleanProvider() {
        super(2);
    }

    @NotNull
    public final Boolean create(@NotNull Scope scope2, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope2, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        return LaunchNotificationSettingsViewModel.Companion.getFlag();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (DefinitionParameters) obj2);
    }
}
