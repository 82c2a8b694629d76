/*
 * Returns the composite scope for the default key from the captured EventPayload, selecting it
 * anew each time invoke runs.
 */
package com.galdalor.android.identity;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class RepositoryLazyProvider extends Lambda implements Function0 {

    final EventPayload repository;

    public RepositoryLazyProvider(EventPayload repository) {
        super(0);
        this.repository = repository;
    }

    @Override
    @NotNull
    public final CompositeScope invoke() {
        return repository.select(ScopeKey.DEFAULT).asCompositeScope();
    }
}
