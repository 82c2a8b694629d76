package com.zaldedor.mobile;

import com.zaldedor.mobile.common.utils.InitialBrandStorage;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.uwd;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.vs0;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory-labelled definition. Its result is whatever vs0.a.a returns for the storage it is given.
 */
public final class PpiConfigurationDefinition extends Lambda implements Function2 {
    public static final PpiConfigurationDefinition INSTANCE = new PpiConfigurationDefinition();

    public PpiConfigurationDefinition() {
        super(2);
    }

    @NotNull
    public final uwd create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Passes the InitialBrandStorage object itself, not a brand value, so vs0.a.a() decides
        // what to read from it and when.
        return vs0.a.a((InitialBrandStorage) scope.get(Reflection.getOrCreateKotlinClass(InitialBrandStorage.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
