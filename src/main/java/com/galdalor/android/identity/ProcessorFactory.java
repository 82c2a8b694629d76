/*
 * Builds a SyncWorker from four dependency providers. get pulls the executor, API client,
 * repository and ValueProvider7 from them and passes them to newInstance, so every get creates a
 * new worker.
 */
package com.galdalor.android.identity;

import java.util.concurrent.Executor;

public final class ProcessorFactory implements ObjectProvider {
    private final DependencyProvider3 clientProvider;
    private final DependencyProvider3 executorProvider;
    private final DependencyProvider3 mapperProvider;
    private final DependencyProvider3 repositoryProvider;

    /**
     * Parameters come in the order executor, client, repository, mapper. create and newInstance
     * keep that order, which matches the SyncWorker constructor.
     */
    public ProcessorFactory(DependencyProvider3 executorProvider, DependencyProvider3 clientProvider, DependencyProvider3 repositoryProvider, DependencyProvider3 mapperProvider) {
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    public static ProcessorFactory create(DependencyProvider3 executorProvider, DependencyProvider3 clientProvider, DependencyProvider3 repositoryProvider, DependencyProvider3 mapperProvider) {
        return new ProcessorFactory(executorProvider, clientProvider, repositoryProvider, mapperProvider);
    }

    public static SyncWorker newInstance(Executor executor, ApiClient apiClient, Repository repository, ValueProvider7 valueProvider7) {
        return new SyncWorker(executor, apiClient, repository, valueProvider7);
    }

    @Override
    public SyncWorker get() {
        // Each provider's value is cast to its expected type, so a provider that supplies the
        // wrong type fails here with ClassCastException.
        return newInstance((Executor) this.executorProvider.get(), (ApiClient) this.clientProvider.get(), (Repository) this.repositoryProvider.get(), (ValueProvider7) this.mapperProvider.get());
    }
}
