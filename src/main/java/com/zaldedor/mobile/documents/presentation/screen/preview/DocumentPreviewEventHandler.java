package com.zaldedor.mobile.documents.presentation.screen.preview;

import kotlinx.coroutines.flow.FlowCollector;
import com.zaldedor.mobile.common.domain.usecase.document.GetDocumentUseCase;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * A Downloaded event emits the presenter's document file as ready, the Unauthorized event emits pending, and the
 * ServerError event emits the error state; other events are ignored.
 */
public final class DocumentPreviewEventHandler implements FlowCollector {
  final com.zaldedor.mobile.documents.presentation.screen.preview.DocumentPreviewViewModel presenter;

  @Nullable
  public final Object handleEvent(@NotNull GetDocumentUseCase.DownloadDocumentResult event, @NotNull Continuation continuation) {
    if(event instanceof GetDocumentUseCase.DownloadDocumentResult.Downloaded) {
      DocumentPreviewViewModel presenter=this.presenter;
      File document=DocumentPreviewViewModel.getDocumentFile(presenter);
      if(document == null) {
        Intrinsics.throwUninitializedPropertyAccessException("document");
        document=null;
      }
      DocumentPreviewViewModel.emitState(presenter,new PreviewDocumentReady(document));
    }
    else if(Intrinsics.areEqual(event,GetDocumentUseCase.DownloadDocumentResult.Unauthorized.INSTANCE)) {
      DocumentPreviewViewModel.emitPending(this.presenter);
    }
    else if(Intrinsics.areEqual(event,GetDocumentUseCase.DownloadDocumentResult.ServerError.INSTANCE)) {
      DocumentPreviewViewModel.emitState(this.presenter,DocumentPreviewViewModel.ViewState.ErrorState.INSTANCE);
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object emit(Object event, Continuation continuation) {
    // Any incoming value is cast to DownloadDocumentResult, so values of another type throw ClassCastException.
    return handleEvent((GetDocumentUseCase.DownloadDocumentResult)event,continuation);
  }

  public DocumentPreviewEventHandler(DocumentPreviewViewModel presenter) {
    this.presenter=presenter;
  }
}
