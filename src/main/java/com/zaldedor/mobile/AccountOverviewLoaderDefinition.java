package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import com.galdalor.android.identity.le8;
import com.galdalor.android.identity.lm;
import com.galdalor.android.identity.pe8;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Exposes pe8 through the le8 type and depends only on lm.
 */
public final class AccountOverviewLoaderDefinition extends Lambda implements Function2 {
    public static final AccountOverviewLoaderDefinition INSTANCE = new AccountOverviewLoaderDefinition();

    public AccountOverviewLoaderDefinition() {
        super(2);
    }

    @NotNull
    public final le8 create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Looks up one lm from scope on each call and wraps it in a new pe8. A mismatched result
        // type throws ClassCastException.
        return new pe8((lm) scope.get(Reflection.getOrCreateKotlinClass(lm.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
