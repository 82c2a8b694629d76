/*
 * A document preview view state that carries the downloaded file. DocumentPreviewEventHandler
 * emits it when a Downloaded result arrives.
 */
package com.zaldedor.mobile.documents.presentation.screen.preview;


import java.io.File;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewDocumentReady extends DocumentPreviewViewModel.ViewState {
  @NotNull
  private final File document;

  @NotNull
  public final File getDocument() {
    return document;
  }

  public PreviewDocumentReady(@NotNull File document) {
    super(null);
    // Throws when the file is null.
    Intrinsics.checkNotNullParameter(document, "document");
    this.document=document;
  }
}
