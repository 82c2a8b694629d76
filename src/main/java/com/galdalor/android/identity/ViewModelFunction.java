/*
 * Wraps a static list-mapping method of one of three view models as an androidx Function over
 * ListData. kind selects the target method each time apply runs.
 */
package com.galdalor.android.identity;

import androidx.arch.core.util.Function;
import androidx.lifecycle.ViewModel;

public final class ViewModelFunction implements Function {
    // Selects which view model's mapping apply() calls.
    public final int kind;
    public final ViewModel viewModel;

    public ViewModelFunction(ViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        ViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                return MessageListViewModel2.transformState((MessageListViewModel2) viewModel, (ListData) obj);
            case 1:
                return MessageListViewModel.mapListState((MessageListViewModel) viewModel, (ListData) obj);
            // Any kind other than 0 or 1 lands here; a mismatched view model or input fails with
            // ClassCastException.
            default:
                return NotificationsViewModel.mapListState((NotificationsViewModel) viewModel, (ListData) obj);
        }
    }
}
