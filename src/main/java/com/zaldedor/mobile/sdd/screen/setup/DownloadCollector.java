/*
 * Handles mandate-download outcomes for one setup item and updates the SddSetupViewModel given at
 * construction. On success it rebuilds the list around the captured item, selects the item, and
 * posts navigation that carries the mandate file read from the view model. On a server error it
 * makes the same list update and then shows the error dialog. Unauthorized only finishes loading,
 * and any other outcome changes nothing.
 */
package com.zaldedor.mobile.sdd.screen.setup;

import com.zaldedor.mobile.sdd.domain.model.SddSetupItem;
import kotlinx.coroutines.flow.FlowCollector;
import com.zaldedor.mobile.sdd.domain.usecase.mandate.DownloadMandateUseCase;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class DownloadCollector implements FlowCollector {
    final SddSetupViewModel owner;
    /**
     * Downloaded is matched by type, but none of its data is read. Both the item and the file come
     * from this collector and its view model.
     */
    final SddSetupItem setupItem;

    @Nullable
    public final Object emit(@NotNull DownloadMandateUseCase.DownloadMandateResult writeResult, @NotNull Continuation continuation) {
        if (writeResult instanceof DownloadMandateUseCase.DownloadMandateResult.Downloaded) {
            SddSetupViewModel sddSetupViewModel = this.owner;
            SddSetupItem sddSetupItem = this.setupItem;
            // Both the Downloaded and ServerError branches rebuild the list from this single item and select it,
            // so the screen shows the same item whether the download succeeds or fails.
            SddSetupViewModel.setItemsState(sddSetupViewModel, new SetupItemsLoadedState(CollectionsKt.listOf(sddSetupItem)));
            SddSetupViewModel.setSelectedItem(sddSetupViewModel, sddSetupItem);
            // The file comes from the view model, so it must already be set when this branch runs.
            // If it is null, the Kotlin helper throws UninitializedPropertyAccessException and the
            // assignment after it is never reached.
            File downloadedMandate = SddSetupViewModel.getDownloadedMandate(sddSetupViewModel);
            if (downloadedMandate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("downloadedMandate");
                downloadedMandate = null;
            }
            // Navigation is posted only after the list and the selection are updated. This branch
            // does not call finishLoading.
            SddSetupViewModel.postNavigation(sddSetupViewModel, new MandateDownloadedState(downloadedMandate));
        } else if (Intrinsics.areEqual(writeResult, DownloadMandateUseCase.DownloadMandateResult.Unauthorized.INSTANCE)) {
            SddSetupViewModel.finishLoading(this.owner);
        } else if (Intrinsics.areEqual(writeResult, DownloadMandateUseCase.DownloadMandateResult.ServerError.INSTANCE)) {
            SddSetupViewModel sddSetupViewModel2 = this.owner;
            SddSetupItem sddSetupItem2 = this.setupItem;
            SddSetupViewModel.setItemsState(sddSetupViewModel2, new SetupItemsLoadedState(CollectionsKt.listOf(sddSetupItem2)));
            SddSetupViewModel.setSelectedItem(sddSetupViewModel2, sddSetupItem2);
            // The view state switches to the error dialog after the single-item list is restored,
            // and loading is left unfinished.
            SddSetupViewModel.setViewState(this.owner, SddSetupViewModel.ViewState.ErrorDialogState.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object o, Continuation continuation) {
        // An item that is not a DownloadMandateResult makes this cast throw ClassCastException.
        return emit((DownloadMandateUseCase.DownloadMandateResult) o, continuation);
    }

    public DownloadCollector(SddSetupViewModel sddSetupViewModel, SddSetupItem sddSetupItem) {
        this.owner = sddSetupViewModel;
        this.setupItem = sddSetupItem;
    }
}
