/*
 * Koin definition lambda that builds a TransactionCodeConfiguration for the current brand. create
 * resolves BrandStorage from the scope by class, reads its brand, and passes it to
 * TransactionCodeConfigurations.INSTANCE.create. invoke is the untyped Function2 entry point,
 * which casts its arguments before forwarding them.
 */
package com.zaldedor.mobile;

import com.zaldedor.mobile.common.utils.BrandStorage;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.TransactionCodeConfiguration;
import com.galdalor.android.identity.TransactionCodeConfigurations;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TransactionCodeConfigurationDefinition extends Lambda implements Function2 {
    public static final TransactionCodeConfigurationDefinition INSTANCE = new TransactionCodeConfigurationDefinition();

    public TransactionCodeConfigurationDefinition() {
        super(2);
    }

    @NotNull
    public final TransactionCodeConfiguration create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        // The null checks come first, so a null scope fails with an error naming the parameter
        // instead of failing inside the BrandStorage lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The brand is read from BrandStorage on every create call. The returned configuration therefore
        // reflects the brand at that moment, not the brand when the definition was registered.
        return TransactionCodeConfigurations.INSTANCE.create(((BrandStorage) scope.get(Reflection.getOrCreateKotlinClass(BrandStorage.class), null, null)).getBrand());
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // The result type is erased to Object here. Callers see TransactionCodeConfiguration only
        // through create.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
