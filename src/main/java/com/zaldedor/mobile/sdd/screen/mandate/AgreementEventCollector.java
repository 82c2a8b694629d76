/*
 * Reacts to agreement download outcomes for the mandate view model. A li6 result stores its file
 * on the view model and then opens that file as a PDF, the ki6.a.b.a outcome shows loading, and
 * the ki6.a.a_2.a and ki6.a.c.a outcomes switch the screen to the NoFile state.
 */
package com.zaldedor.mobile.sdd.screen.mandate;

import kotlinx.coroutines.flow.FlowCollector;
import com.galdalor.android.identity.ki6;
import com.galdalor.android.identity.li6;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Collector that stores the downloaded agreements and opens them, or updates the state when no file is available
 */
public final class AgreementEventCollector implements FlowCollector {
    final MandateViewModel viewModel;

    public AgreementEventCollector(MandateViewModel mandateViewModel) {
        this.viewModel = mandateViewModel;
    }

    @Nullable
    public final Object handleDownloadEvent(@NotNull ki6.a fileOutcome, @NotNull Continuation continuation) {
        if (fileOutcome instanceof li6) {
            MandateViewModel.setDownloadedAgreements(viewModel, ((li6) fileOutcome).a());

            // The file to open is read back from the view model after it is stored, so the PDF
            // event uses the value the view model now holds.
            MandateViewModel mandateViewModel = viewModel;
            File downloadedAgreements = MandateViewModel.getDownloadedAgreements(mandateViewModel);
            // If the stored value is still null, the read fails with an uninitialized-property
            // exception and no PDF event is posted.
            if (downloadedAgreements == null) {
                Intrinsics.throwUninitializedPropertyAccessException("downloadedAgreements");
                downloadedAgreements = null;
            }
            MandateViewModel.postOpenPdf(mandateViewModel, new PdfDocumentLoaded(downloadedAgreements));
        } else if (Intrinsics.areEqual(fileOutcome, ki6.a.b.a)) {
            MandateViewModel.emitLoading(viewModel);
        } else if (Intrinsics.areEqual(fileOutcome, ki6.a.a_2.a) || Intrinsics.areEqual(fileOutcome, ki6.a.c.a)) {
            MandateViewModel.postState(viewModel, MandateViewModel.ViewState.NoFile.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return handleDownloadEvent((ki6.a) value, continuation);
    }
}
