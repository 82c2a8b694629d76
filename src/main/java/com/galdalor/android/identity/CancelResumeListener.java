package com.galdalor.android.identity;

import android.content.DialogInterface;
import kotlin.coroutines.Continuation;

/**
 * Resumes the captured continuation with true when the dialog is cancelled, whichever dialog it
 * is.
 */
public final class CancelResumeListener implements DialogInterface.OnCancelListener {
   final CancellableContinuationApi $continuation;

   public CancelResumeListener(CancellableContinuationApi continuation) {
      this.$continuation = continuation;
   }

   @Override
   public final void onCancel(DialogInterface dialogInterface) {
      Continuation continuation = $continuation;
      Result3.Companion companion = Result3.Companion;
      continuation.resumeWith(Result3.constructImpl(Boolean.TRUE));
   }
}
