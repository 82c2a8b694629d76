package com.galdalor.android.identity;

import android.content.DialogInterface;
import kotlin.coroutines.Continuation;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    final CancellableContinuationApi continuation;

    public DialogConfirmListener(CancellableContinuationApi cancellableContinuationApi) {
        this.continuation = cancellableContinuationApi;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        Continuation continuation1 = this.continuation;
        Result3.Companion companion = Result3.Companion;
        continuation1.resumeWith(Result3.constructImpl(Boolean.TRUE));
    }
}
