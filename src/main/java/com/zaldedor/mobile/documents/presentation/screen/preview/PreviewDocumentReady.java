package com.zaldedor.mobile.documents.presentation.screen.preview;

import com.galdalor.android.identity.qa9;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * View state carrying the file to display; nothing here checks the file exists or is readable.
 */
public final class PreviewDocumentReady extends DocumentPreviewViewModel.ViewState {
  @NotNull
  private final File document;

  @NotNull
  public final File getDocument() {
    return document;
  }

  public PreviewDocumentReady(@NotNull File document) {
    super(null);
    qa9.p(document, "document");
    this.document=document;
  }
}
