/*
 * Supplies a LanguageHandlerConfiguration made with its no-argument constructor, and reads nothing
 * from the scope or the parameters.
 */
package com.zaldedor.mobile;

import com.galdalor.android.identity.LanguageHandlerConfiguration;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The configuration built here is one of the four types that CompositeStorageDefinition resolves
 * when it builds the AppLocaleManager.
 */
public final class EmptyStateDefinition extends Lambda implements Function2 {
    public static final EmptyStateDefinition INSTANCE = new EmptyStateDefinition();

    public EmptyStateDefinition() {
        super(2);
    }

    @NotNull
    public final LanguageHandlerConfiguration invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The locale takes its default (null), i.e. no locale override.
        return new LanguageHandlerConfiguration();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
