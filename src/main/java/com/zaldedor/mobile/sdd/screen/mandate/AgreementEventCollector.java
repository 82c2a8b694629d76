package com.zaldedor.mobile.sdd.screen.mandate;

import com.galdalor.android.identity.Continuation1;
import com.galdalor.android.identity.dv7;
import com.galdalor.android.identity.ki6;
import com.galdalor.android.identity.li6;
import com.galdalor.android.identity.ogj;
import com.galdalor.android.identity.qa9;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Collector that stores the downloaded agreements and opens them, or updates the state when no file is available
 */
public final class AgreementEventCollector implements dv7 {
    final MandateViewModel viewModel;

    public AgreementEventCollector(MandateViewModel mandateViewModel) {
        this.viewModel = mandateViewModel;
    }

    @Nullable
    public final Object handleDownloadEvent(@NotNull ki6.a fileOutcome, @NotNull Continuation1 continuation) {
        if (fileOutcome instanceof li6) {
            // Must run before the read below, or the getter returns the previous file.
            MandateViewModel.setDownloadedAgreements(viewModel, ((li6) fileOutcome).a());

            MandateViewModel mandateViewModel = viewModel;
            File downloadedAgreements = MandateViewModel.getDownloadedAgreements(mandateViewModel);
            if (downloadedAgreements == null) {
                qa9.S("downloadedAgreements");
                downloadedAgreements = null;
            }
            MandateViewModel.postOpenPdf(mandateViewModel, new PdfDocumentLoaded(downloadedAgreements));
        } else if (qa9.g(fileOutcome, ki6.a.b.a)) {
            // b shows loading and does not change the stored file.
            MandateViewModel.emitLoading(viewModel);
        } else if (qa9.g(fileOutcome, ki6.a.a_2.a) || qa9.g(fileOutcome, ki6.a.c.a)) {
            MandateViewModel.postState(viewModel, MandateViewModel.ViewState.NoFile.INSTANCE);
        }
        return ogj.a;
    }

    @Override
    public Object emit(Object value, Continuation1 continuation) {
        return handleDownloadEvent((ki6.a) value, continuation);
    }
}
