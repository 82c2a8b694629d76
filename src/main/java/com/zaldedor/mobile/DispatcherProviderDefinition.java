package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import com.zaldedor.mobile.common.utils.DispatcherHandler;
import com.zaldedor.mobile.common.utils.DispatcherHandlerImpl;
import kotlinx.coroutines.Dispatchers;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Single DispatcherHandler: Main and Default dispatchers. The 2 passed to super matches the number
 * of arguments invoke takes.
 */
public final class DispatcherProviderDefinition extends Lambda implements Function2 {
    public static final DispatcherProviderDefinition INSTANCE = new DispatcherProviderDefinition();

    public DispatcherProviderDefinition() {
        super(2);
    }

    @NotNull
    public final DispatcherHandler create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Builds a new qf6 on each call. uf6.e() is evaluated before uf6.c() because Java
        // evaluates arguments left to right. The first is the main dispatcher: every caller of
        // getIoDispatcher() navigates or shows a dialog there.
        return new DispatcherHandlerImpl(Dispatchers.getMain(), Dispatchers.getDefault());
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
