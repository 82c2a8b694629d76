/*
 * A repository that runs vendor and language fetches through a CoroutineLauncher2 and reports the
 * results through callbacks. Each fetch launches a job built from this repository and its
 * argument, then chains an error handler that wraps onError and a completion handler that wraps
 * onSuccess and this repository.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class TcfRepositoryImpl implements TcfRepository {
    @NotNull
    private final VendorListCache tcfService;
    @NotNull
    private final CoroutineLauncher2 dispatcher;

    public TcfRepositoryImpl(@NotNull VendorListCache tcfService,
                             @NotNull CoroutineLauncher2 dispatcher) {
        Intrinsics.checkNotNullParameter(tcfService, "tcfService");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.tcfService = tcfService;
        this.dispatcher = dispatcher;
    }

    /**
     * Gives the job and handler objects read access to the private tcfService field.
     */
    public static final VendorListCache access$getTcfService$p(TcfRepositoryImpl $this) {
        return $this.tcfService;
    }

    @Override
    public void fetchVendors(int id, @NotNull SingleArgBlock onSuccess,
                             @NotNull SingleArgBlock onError) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        // The chain order is launch, then catchWith, then then; each handler also receives a null
        // final argument.
        dispatcher.launch(new RefreshCoroutine2(TcfRepositoryImpl.this, id, null))
                .catchWith(new TcfErrorHandler(onError, null))
                .then(new VendorListDelivery(onSuccess, TcfRepositoryImpl.this, null));
    }

    @Override
    public void fetchLanguage(@NotNull String languageCode, @NotNull SingleArgBlock onSuccess,
                              @NotNull SingleArgBlock onError) {
        // The name checked is "language", which is how a null languageCode is reported.
        Intrinsics.checkNotNullParameter(languageCode, "language");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        dispatcher.launch(new ValueSaver(TcfRepositoryImpl.this, languageCode, null))
                .catchWith(new FetchLanguageErrorHandler(onError, null))
                .then(new DeclarationsCollector(onSuccess, TcfRepositoryImpl.this, null));
    }
}
