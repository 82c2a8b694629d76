/*
 * Supplies the ThemeProvider by calling create on the shared ThemeProviderFactory instance. The
 * scope and parameters are only null-checked.
 */
package com.zaldedor.mobile;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.ThemeProvider;
import com.galdalor.android.identity.ThemeProviderFactory;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemeProviderDefinition extends Lambda implements Function2 {
    public static final ThemeProviderDefinition INSTANCE = new ThemeProviderDefinition();

    public ThemeProviderDefinition() {
        super(2);
    }

    @NotNull
    public final ThemeProvider invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The returned object is passed through untouched. CardImagesRepositoryDefinition resolves
        // ThemeProvider without a qualifier, which matches the type returned here.
        return ThemeProviderFactory.INSTANCE.create();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
