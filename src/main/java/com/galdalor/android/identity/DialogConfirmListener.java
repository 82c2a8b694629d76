package com.galdalor.android.identity;

import android.content.DialogInterface;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    final CancellableContinuationApi continuation;

    public DialogConfirmListener(CancellableContinuationApi cancellableContinuationApi) {
        this.continuation = cancellableContinuationApi;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        Continuation1 continuation1 = this.continuation;
        Result3.Companion companion = Result3.Companion;
        continuation1.resumeWith(Result3.constructImpl(Boolean.TRUE));
    }
}
