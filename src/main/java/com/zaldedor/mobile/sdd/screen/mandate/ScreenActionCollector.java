/*
 * Reacts to mandate download outcomes in a way chosen by the DownloadTrigger fixed at
 * construction. For LOAD_CONTENT and LINK_CLICKED, a downloaded mandate is placed in a
 * DownloadedFileState, and only LINK_CLICKED also opens it as a PDF. A server error yields a
 * DownloadedFileState with no file, and for LINK_CLICKED the NoFile state comes first. An
 * unauthorized result shows loading whatever the trigger, and any other result or trigger value
 * changes nothing.
 */
package com.zaldedor.mobile.sdd.screen.mandate;

import kotlinx.coroutines.flow.FlowCollector;
import com.zaldedor.mobile.sdd.domain.usecase.mandate.DownloadMandateUseCase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Specialized collector that reacts on the outcomes of a download
 *
 * @property action    a [MandateViewModel.DownloadTrigger] defining the source origin of the download
 * @property viewModel a reference to the view model whose state is updated
 */
public final class ScreenActionCollector implements FlowCollector {
    /**
     * Set once per collector, so every result from the same flow is handled with the same trigger.
     */
    final MandateViewModel.DownloadTrigger action;
    final MandateViewModel viewModel;

    public ScreenActionCollector(MandateViewModel.DownloadTrigger downloadTrigger, MandateViewModel mandateViewModel) {
        this.action = downloadTrigger;
        this.viewModel = mandateViewModel;
    }

    @Nullable
    public final Object handleScreenEvent(@NotNull DownloadMandateUseCase.DownloadMandateResult writeResult, @NotNull Continuation continuation) {
        if (writeResult instanceof DownloadMandateUseCase.DownloadMandateResult.Downloaded) {
            switch (this.action) {
                case LOAD_CONTENT:
                    MandateViewModel.postState(viewModel, new DownloadedFileState(((DownloadMandateUseCase.DownloadMandateResult.Downloaded) writeResult).getMandate()));
                    break;
                case LINK_CLICKED: {
                    DownloadMandateUseCase.DownloadMandateResult.Downloaded ri = (DownloadMandateUseCase.DownloadMandateResult.Downloaded) writeResult;
                    MandateViewModel.postState(viewModel, new DownloadedFileState(ri.getMandate()));
                    // The same mandate file goes into both the state and the open-PDF event, so
                    // the two refer to one file.
                    MandateViewModel.postOpenPdf(viewModel, new PdfDocumentLoaded(ri.getMandate()));
                    break;
                }
                default:
                    break;
            }
        } else if (Intrinsics.areEqual(writeResult, DownloadMandateUseCase.DownloadMandateResult.Unauthorized.INSTANCE)) {
            MandateViewModel.emitLoading(viewModel);
        } else if (Intrinsics.areEqual(writeResult, DownloadMandateUseCase.DownloadMandateResult.ServerError.INSTANCE)) {
            switch (this.action) {
                case LOAD_CONTENT:
                    // The null file records that the server error left nothing to render.
                    MandateViewModel.postState(viewModel, new DownloadedFileState(null));
                    break;
                case LINK_CLICKED:
                    // For a link click, NoFile is emitted before the null-file state is posted, in
                    // that call order.
                    MandateViewModel.emitState(viewModel, MandateViewModel.ViewState.NoFile.INSTANCE);
                    MandateViewModel.postState(viewModel, new DownloadedFileState(null));
                    break;
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return handleScreenEvent((DownloadMandateUseCase.DownloadMandateResult) value, continuation);
    }
}
