/*
 * Koin definition lambda that builds the AuthStatusChecker registered by ScaClientModule. From the
 * resolving scope, it fetches the ScaClientApi bound under the transaction-code client qualifier
 * and wraps it in a new ScaClientStatusRepository. The definition parameters are null-checked but
 * otherwise unused.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.StringQualifier;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.android.scaclient.api.ScaClientApi;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScaClientDefinition extends Lambda implements Function2 {
    /**
     * Holds no state, so the one instance created in the static initializer serves every use.
     */
    public static final ScaClientDefinition instance;

    public ScaClientDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return createScaClient((Scope)p1, (DefinitionParameters)p2);
    }

    @NotNull
    public final AuthStatusChecker createScaClient(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        StringQualifier qualifier = QualifierHolder.INSTANCE.getTransactionCodeClientQualifier();
        // Passing null as the parameter provider requests the API without any injection
        // parameters.
        ScaClientApi api = (ScaClientApi) scope.get(Reflection.getOrCreateKotlinClass(ScaClientApi.class), qualifier, (Function0)null);
        return (AuthStatusChecker) new ScaClientStatusRepository(api);
    }

    static {
        ScaClientDefinition p0 = new ScaClientDefinition();
        instance = p0;
    }
}
