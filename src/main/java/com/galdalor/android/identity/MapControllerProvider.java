/*
 * Builds a SearchStateHolder on demand, wired with the shared load-more handlers, the UI-state
 * logger and messages from the view model's journey configuration.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MapControllerProvider extends Lambda implements Function0 {
    final TransactionsSearchViewModel viewModel;

    public MapControllerProvider(TransactionsSearchViewModel transactionsSearchViewModel) {
        super(0);
        this.viewModel = transactionsSearchViewModel;
    }

    @Override
    @NotNull
    public final SearchStateHolder invoke() {
        SearchStateHolder searchStateHolder = new SearchStateHolder(LoadMoreStatusHandlers.INSTANCE, UiStateLogger.INSTANCE, new MessagesProvider(this.viewModel.getJourneyConfiguration()));
        // Each call builds a new holder and puts it in the error state before the caller receives
        // it.
        searchStateHolder.showErrorState();
        return searchStateHolder;
    }
}
