package com.zaldedor.mobile;

import com.zaldedor.mobile.common.utils.InitialBrandStorage;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.CountryDialCodeSource;
import com.galdalor.android.identity.CountryDataProvider;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Exposes CountryDialCodeSource through the CountryDataProvider type and depends on InitialBrandStorage.
 */
public final class CountryDataProviderDefinition extends Lambda implements Function2 {
    public static final CountryDataProviderDefinition INSTANCE = new CountryDataProviderDefinition();

    public CountryDataProviderDefinition() {
        super(2);
    }

    @NotNull
    public final CountryDataProvider create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Looks up InitialBrandStorage through scope.get, keyed by its class, with both extra
        // arguments null. If the result is a different type, the cast throws ClassCastException
        // before CountryDialCodeSource is built.
        return new CountryDialCodeSource((InitialBrandStorage) scope.get(Reflection.getOrCreateKotlinClass(InitialBrandStorage.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
