/*
 * Completes a suspended coroutine with true when the dialog button it is attached to is clicked.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.CancellableContinuation;

import android.content.DialogInterface;
import kotlin.coroutines.Continuation;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    final CancellableContinuation continuation;

    public DialogConfirmListener(CancellableContinuation cancellableContinuationApi) {
        this.continuation = cancellableContinuationApi;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // The button index n is ignored, so every button using this listener resumes with true.
        Continuation continuation1 = this.continuation;
        continuation1.resumeWith(Boolean.TRUE);
    }
}
