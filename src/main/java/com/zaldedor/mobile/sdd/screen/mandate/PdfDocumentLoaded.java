package com.zaldedor.mobile.sdd.screen.mandate;


import java.io.File;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data class that wraps [pdfFile] that will be displayed on the UI
 */
public final class PdfDocumentLoaded extends MandateViewModel.OpenPdf {
    private final File pdfFile;

    /**
     * Wraps a file already written to disk, so the UI can open it as a PDF.
     */
    public PdfDocumentLoaded(@NotNull File pdfFile) {
        super(null);

        Intrinsics.checkNotNullParameter(pdfFile, "pdfFile");
        this.pdfFile = pdfFile;
    }

    @NotNull
    public final File getPdfFile() {
        return pdfFile;
    }
}
