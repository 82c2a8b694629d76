/*
 * Creates a UsercentricsSdkInitializer from the ConsentManagerConfig that the scope resolves, with
 * no qualifier and no lookup parameters. invoke casts its arguments and delegates to create.
 */
package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import com.galdalor.android.identity.ConsentManagerConfig;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.UsercentricsSdkInitializer;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ConsentSdkInitializerDefinition extends Lambda implements Function2 {
    @NotNull
    public static final ConsentSdkInitializerDefinition INSTANCE;

    public ConsentSdkInitializerDefinition() {
        // Arity 2 tells the Lambda base how many arguments invoke takes.
        super(2);
    }

    @NotNull
    public final UsercentricsSdkInitializer create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The parameters holder is never read after this check.
        Intrinsics.checkNotNullParameter(it, "it");
        // UsercentricsSdkInitializer takes exactly one value from scope, the ConsentManagerConfig
        // that ConsentManagerConfigFactory registers; another type throws ClassCastException.
        return new UsercentricsSdkInitializer((ConsentManagerConfig) scope.get(Reflection.getOrCreateKotlinClass(ConsentManagerConfig.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Null arguments survive the casts and are rejected by the checks in create.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    static {
        // Single shared instance, with no per-call state.
        INSTANCE = new ConsentSdkInitializerDefinition();
    }
}
