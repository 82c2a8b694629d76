package com.zaldedor.mobile.documents.presentation.screen.preview;

import kotlinx.coroutines.flow.FlowCollector;
import com.galdalor.android.identity.xg8;
import com.galdalor.android.identity.yg8;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * A yg8 event emits the presenter's document file as ready, the b.a event emits pending, and the
 * a_2.a event emits the error state; other events are ignored.
 */
public final class DocumentPreviewEventHandler implements FlowCollector {
  final com.zaldedor.mobile.documents.presentation.screen.preview.DocumentPreviewViewModel presenter;

  @Nullable
  public final Object handleEvent(@NotNull xg8.a event, @NotNull Continuation continuation) {
    if(event instanceof yg8) {
      DocumentPreviewViewModel presenter=this.presenter;
      File document=DocumentPreviewViewModel.getDocumentFile(presenter);
      if(document == null) {
        Intrinsics.throwUninitializedPropertyAccessException("document");
        document=null;
      }
      DocumentPreviewViewModel.emitState(presenter,new PreviewDocumentReady(document));
    }
    else if(Intrinsics.areEqual(event,xg8.a.b.a)) {
      DocumentPreviewViewModel.emitPending(this.presenter);
    }
    else if(Intrinsics.areEqual(event,xg8.a.a_2.a)) {
      DocumentPreviewViewModel.emitState(this.presenter,DocumentPreviewViewModel.ViewState.ErrorState.INSTANCE);
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object emit(Object event, Continuation continuation) {
    // Any incoming value is cast to xg8.a, so values of another type throw ClassCastException.
    return handleEvent((xg8.a)event,continuation);
  }

  public DocumentPreviewEventHandler(DocumentPreviewViewModel presenter) {
    this.presenter=presenter;
  }
}
