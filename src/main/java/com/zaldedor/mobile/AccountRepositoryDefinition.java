/*
 * Builds a LanguageContextWrapper, returned as ContextWrapperFactory, for the dependency
 * container. Each call resolves the AppLocaleManager and BrandStorage bound in the calling scope
 * and passes them to the constructor in that order. The typed invoke does the work, and the
 * untyped bridge lets the container call it through Function2.
 */
package com.zaldedor.mobile;

import com.zaldedor.mobile.common.utils.BrandStorage;
import com.galdalor.android.identity.AppLocaleManager;
import com.galdalor.android.identity.ContextWrapperFactory;
import com.galdalor.android.identity.LanguageContextWrapper;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AccountRepositoryDefinition extends Lambda implements Function2 {
    /**
     * One shared instance is enough because the lambda holds no state.
     */
    public static final AccountRepositoryDefinition INSTANCE = new AccountRepositoryDefinition();

    public AccountRepositoryDefinition() {
        super(2);
    }

    @NotNull
    public final ContextWrapperFactory invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups pass no qualifier and no parameters, so only the unqualified binding of
        // each type is used. Koin throws if either type has no definition.
        return new LanguageContextWrapper((AppLocaleManager) scope.get(Reflection.getOrCreateKotlinClass(AppLocaleManager.class), null, null), (BrandStorage) scope.get(Reflection.getOrCreateKotlinClass(BrandStorage.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // The casts throw ClassCastException if the container passes anything but a Scope and
        // DefinitionParameters.
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
