package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.LocaleSelectorConfiguration;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Reflection;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Scoped LocaleSelectorConfiguration for ModuleScopeMarker. It returns whatever the module scope
 * resolves, reached from the root scope through its parent scope.
 */
public final class ScopedLocaleSelectorDefinition extends LambdaBase implements BinaryFunction {
    public static final ScopedLocaleSelectorDefinition INSTANCE = new ScopedLocaleSelectorDefinition();

    @NotNull
    public final LocaleSelectorConfiguration create(@NotNull Scope2 scope, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // This works only when the module-level LocaleSelectorConfiguration factory is registered,
        // which UniversalModule does in the same branch. Each call gets that factory's fresh
        // instance.
        return (LocaleSelectorConfiguration) scope.getRootScope().getParentScope().getModuleScope().resolve(Reflection.getOrCreateKotlinClass(LocaleSelectorConfiguration.class), null, null);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope2) o, (ParametersHolder) o1);
    }

    public ScopedLocaleSelectorDefinition() {
        super(2);
    }

}
