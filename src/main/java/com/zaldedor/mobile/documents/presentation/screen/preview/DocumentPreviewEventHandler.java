package com.zaldedor.mobile.documents.presentation.screen.preview;

import com.galdalor.android.identity.Continuation1;
import com.galdalor.android.identity.dv7;
import com.galdalor.android.identity.ogj;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.xg8;
import com.galdalor.android.identity.yg8;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A yg8 event emits the presenter's document file as ready, the b.a event emits pending, and the
 * a_2.a event emits the error state; other events are ignored.
 */
public final class DocumentPreviewEventHandler implements dv7 {
  final com.zaldedor.mobile.documents.presentation.screen.preview.DocumentPreviewViewModel presenter;

  @Nullable
  public final Object handleEvent(@NotNull xg8.a event, @NotNull Continuation1 continuation) {
    if(event instanceof yg8) {
      DocumentPreviewViewModel presenter=this.presenter;
      File document=DocumentPreviewViewModel.getDocumentFile(presenter);
      if(document == null) {
        qa9.S("document");
        document=null;
      }
      DocumentPreviewViewModel.emitState(presenter,new PreviewDocumentReady(document));
    }
    else if(qa9.g(event,xg8.a.b.a)) {
      DocumentPreviewViewModel.emitPending(this.presenter);
    }
    else if(qa9.g(event,xg8.a.a_2.a)) {
      DocumentPreviewViewModel.emitState(this.presenter,DocumentPreviewViewModel.ViewState.ErrorState.INSTANCE);
    }
    return ogj.a;
  }

  @Override
  public Object emit(Object event, Continuation1 continuation) {
    // Any incoming value is cast to xg8.a, so values of another type throw ClassCastException.
    return handleEvent((xg8.a)event,continuation);
  }

  public DocumentPreviewEventHandler(DocumentPreviewViewModel presenter) {
    this.presenter=presenter;
  }
}
