package com.zaldedor.mobile;

import com.zaldedor.mobile.common.utils.InitialBrandStorage;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.PpiConfiguration;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.PpiConfigFactory;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory-labelled definition. Its result is whatever PpiConfigFactory.buildConfirmation returns for the storage it is given.
 */
public final class PpiConfigurationDefinition extends Lambda implements Function2 {
    public static final PpiConfigurationDefinition INSTANCE = new PpiConfigurationDefinition();

    public PpiConfigurationDefinition() {
        super(2);
    }

    @NotNull
    public final PpiConfiguration create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Passes the InitialBrandStorage object itself, not a brand value, so PpiConfigFactory.INSTANCE.buildConfirmation() decides
        // what to read from it and when.
        return PpiConfigFactory.INSTANCE.buildConfirmation((InitialBrandStorage) scope.get(Reflection.getOrCreateKotlinClass(InitialBrandStorage.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
