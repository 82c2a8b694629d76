package com.zaldedor.mobile.documents.presentation.screen.list;

import com.galdalor.android.identity.wg6;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation event carrying the document the user picked; the document is kept exactly as passed
 * in.
 */
public final class DocumentSelectedState extends DocumentsListViewModel.Navigation {
  @NotNull
  private final wg6 document;

  @NotNull
  public final wg6 getDocument() {
    return document;
  }

  public DocumentSelectedState(@NotNull wg6 document) {
    super(null);
    Intrinsics.checkNotNullParameter(document, "document");
    this.document=document;
  }
}
