/*
 * Connects a dialog's cancel event to a suspended coroutine: when the dialog is cancelled, the
 * captured continuation resumes with true.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.CancellableContinuation;

import android.content.DialogInterface;
import kotlin.coroutines.Continuation;

public final class CancelResumeListener implements DialogInterface.OnCancelListener {
   final CancellableContinuation $continuation;

   public CancelResumeListener(CancellableContinuation continuation) {
      this.$continuation = continuation;
   }

   @Override
   public final void onCancel(DialogInterface dialogInterface) {
      Continuation continuation = $continuation;
      // Resumes through the plain Continuation interface with a boxed Boolean as the result.
      continuation.resumeWith(Boolean.TRUE);
   }
}
