/*
 * A navigation event from the document preview that carries the local file to open.
 */
package com.zaldedor.mobile.documents.presentation.screen.preview;


import java.io.File;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewDocumentLoaded extends DocumentPreviewViewModel.Navigation2 {
  @NotNull
  private final File document;

  @NotNull
  public final File getDocument() {
    return document;
  }

  public PreviewDocumentLoaded(@NotNull File document) {
    super(null);
    // Throws when the file is null, so receivers can use getDocument without a null check.
    Intrinsics.checkNotNullParameter(document, "document");
    this.document=document;
  }
}
