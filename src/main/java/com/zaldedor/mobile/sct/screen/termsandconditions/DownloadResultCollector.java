/*
 * Turns each result of a document download flow into updates on TermsAndConditionsViewModel
 * through its static helpers, and emit casts each value and passes it to handleDownload. A file
 * result is stored on the view model and then read back to build the AgreementsDownloaded side
 * effect. Failed2 reloads the agreements, Cancelled2 sets the screen back to Idle, and any other
 * result is ignored.
 */
package com.zaldedor.mobile.sct.screen.termsandconditions;

import com.galdalor.android.identity.DocumentUploader;
import com.galdalor.android.identity.FileResult;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/*
 * Collects the results of downloading the agreements
 * In case of successful download it stores the file and emits an [AgreementsDownloaded] side effect
 */
public final class DownloadResultCollector implements FlowCollector<DocumentUploader.UploadResult> {

    final TermsAndConditionsViewModel viewModel;

    public DownloadResultCollector(TermsAndConditionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    public final Object handleDownload(@NotNull DocumentUploader.UploadResult state, @NotNull Continuation<? super Unit> $completion) {
        if (state instanceof FileResult) {
            TermsAndConditionsViewModel.setDownloadedAgreements(this.viewModel, ((FileResult) state).getFile());
            // The file is read back through the view model getter rather than taken from the
            // result again, so the side effect carries the value the view model now holds.
            TermsAndConditionsViewModel.emitSideEffect(this.viewModel, new com.zaldedor.mobile.sct.screen.termsandconditions.AgreementsDownloaded(TermsAndConditionsViewModel.getDownloadedAgreements(this.viewModel)));
        } else if (Intrinsics.areEqual(state, DocumentUploader.UploadResult.Failed2.INSTANCE)) {
            TermsAndConditionsViewModel.reloadAgreements(this.viewModel);

        } else if (Intrinsics.areEqual(state, DocumentUploader.UploadResult.Cancelled2.INSTANCE)) {
            TermsAndConditionsViewModel.emitState(this.viewModel, TermsAndConditionsViewModel.TermsState.Idle.INSTANCE);
        }

        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        // The cast is unchecked, so the flow may only emit UploadResult values.
        return handleDownload((DocumentUploader.UploadResult) o, (Continuation<? super Unit>) continuation);
    }
}
