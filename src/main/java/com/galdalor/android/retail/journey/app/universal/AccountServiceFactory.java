/*
 * Koin definition that builds a MessageBackNavigationAdapter around the ScreenLifecycle resolved
 * from the same scope. The builder in UniversalAppConfigurer receives the shared INSTANCE. Koin
 * calls invoke with the scope and the definition parameters, and invoke forwards both to create,
 * which checks the parameters but never reads them.
 */
package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.MessageBackNavigationAdapter;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.ScreenLifecycle;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AccountServiceFactory extends Lambda implements Function2 {
    public static final AccountServiceFactory INSTANCE = new AccountServiceFactory();

    public AccountServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final MessageBackNavigationAdapter create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup passes no qualifier and no parameters, so the scope must declare a
        // ScreenLifecycle, otherwise Scope.get throws and the adapter is never built.
        return new MessageBackNavigationAdapter((ScreenLifecycle) scope.get(Reflection.getOrCreateKotlinClass(ScreenLifecycle.class), null, null));
    }
}
