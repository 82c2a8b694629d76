/*
 * Koin definition lambda that returns the PushOptions built by
 * ConfigHolder2.INSTANCE.createConfig(). invoke casts its generic arguments to Scope and
 * DefinitionParameters and forwards them to create, which checks them for null but reads neither.
 */
package com.zaldedor.mobile;

import com.galdalor.android.identity.PushOptions;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.ConfigHolder2;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PushOptionsDefinition extends Lambda implements Function2 {
    /**
     * The function object has no fields, so sharing one instance across registrations or calls
     * changes nothing.
     */
    public static final PushOptionsDefinition INSTANCE = new PushOptionsDefinition();

    public PushOptionsDefinition() {
        super(2);
    }

    @NotNull
    public final PushOptions create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Result comes from ConfigHolder2.INSTANCE.createConfig() alone, returned as PushOptions.
        return ConfigHolder2.INSTANCE.createConfig();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
