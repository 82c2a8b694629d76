/*
 * A navigation event for the documents list that carries the document the user picked, so the
 * screen can open that document.
 */
package com.zaldedor.mobile.documents.presentation.screen.list;

import com.galdalor.android.identity.DocumentItem;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentSelectedState extends DocumentsListViewModel.Navigation {
  @NotNull
  private final DocumentItem document;

  @NotNull
  public final DocumentItem getDocument() {
    return document;
  }

  public DocumentSelectedState(@NotNull DocumentItem document) {
    super(null);
    // Throws when the document is null, so getDocument never returns null.
    Intrinsics.checkNotNullParameter(document, "document");
    this.document=document;
  }
}
