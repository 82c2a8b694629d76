package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class RepositoryLazyProvider extends x0a implements v88 {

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
