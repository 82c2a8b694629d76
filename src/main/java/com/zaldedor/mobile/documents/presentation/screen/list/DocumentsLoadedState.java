/*
 * A documents list view state that carries the loaded documents for display.
 */
package com.zaldedor.mobile.documents.presentation.screen.list;

import com.galdalor.android.identity.DocumentItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentsLoadedState extends DocumentsListViewModel.ViewState {
  @NotNull
  private final List<DocumentItem> documents;

  @NotNull
  public final List<DocumentItem> getDocuments() {
    return documents;
  }

  public DocumentsLoadedState(@NotNull List<DocumentItem> documents) {
    super(null);
    Intrinsics.checkNotNullParameter(documents, "documents");
    // The list is stored as given, without a copy, so later changes made through the caller's
    // reference also show in this state.
    this.documents=documents;
  }
}
