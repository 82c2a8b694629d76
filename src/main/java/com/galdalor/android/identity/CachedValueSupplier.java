/*
 * Zero-argument function that returns the Koin scope for its KoinViewModel. The scope qualifier's
 * value serves as the scope id and the qualifier itself as the scope qualifier, so
 * getOrCreateScope returns the existing scope with that id or creates one.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

public final class CachedValueSupplier extends Lambda implements Function0 {
    final KoinViewModel viewModel;
    
    public CachedValueSupplier(final KoinViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
    
    @NotNull
    @Override
    public final Scope invoke() {
        return KoinJavaComponent.getKoin().getOrCreateScope(KoinViewModel.getScopeQualifier(this.viewModel).getValue(), KoinViewModel.getScopeQualifier(this.viewModel));
    }
}
