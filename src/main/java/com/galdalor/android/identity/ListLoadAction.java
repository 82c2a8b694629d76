/*
 * Starts a list load for a paged view model. For a non-refresh load, it first publishes a loading
 * state that keeps the currently shown items. It then launches a coroutine that does the actual
 * fetch, with the refresh flag passed along.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.CoroutineStart;
import com.galdalor.engagementchannels.core.list.ListViewModelState;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ListLoadAction extends Lambda implements Function0 {
    final boolean refresh;
    final PagedListViewModel viewModel;

    public ListLoadAction(boolean refresh, PagedListViewModel viewModel) {
        super(0);
        this.refresh = refresh;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {

        startLoad();
        return Unit.INSTANCE;
    }

    public final void startLoad() {
        List oldList;
        // A refresh skips the interim state, leaving it to the coroutine to update.
        if (!this.refresh) {
            ListData currentData = (ListData) this.viewModel.getState().getValue();
            if (currentData != null) {
                oldList = currentData.getData();
                // A missing state and a state without data both count as an empty list.
                if (oldList == null) {
                    oldList = CollectionsKt.emptyList();
                }
            } else {
                oldList = CollectionsKt.emptyList();
            }

            ListViewModelState newState;
            // No items yet gives LoadingInitial. With existing items it is Loading instead, so the
            // UI can keep the list and show a progress indicator.
            if (oldList.isEmpty()) {
                newState = ListViewModelState.LoadingInitial;
            } else {
                newState = ListViewModelState.Loading;
            }

            // The current list and the last-page flag are carried over unchanged, so only the
            // loading state changes.
            LiveDataExtensionsKt.asMutableLiveData(this.viewModel.getState()).setValue(new ListData(newState, oldList, PagedListViewModel.isLastPageReached(this.viewModel), false, 8, null));
        }

        // Every call creates a new MainScope, and the launched coroutine is not tied to the view
        // model's lifetime. The dispatcher comes from the view model's execution context.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), PagedListViewModel.getExecutionContext(this.viewModel), CoroutineStart.DEFAULT, new ListLoadCoroutine(this.refresh, this.viewModel, null));
    }
}
