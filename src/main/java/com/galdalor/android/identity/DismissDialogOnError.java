/*
 * Callback that dismisses the captured dialog whatever Throwable it receives, including null.
 */
package com.galdalor.android.identity;

import androidx.appcompat.app.AlertDialog;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogOnError extends Lambda implements Function1 {
    final AlertDialog dialog;

    public DismissDialogOnError(AlertDialog alertDialog) {
        super(1);
        this.dialog = alertDialog;
    }

    /**
     * Function1 entry point: casts the argument to Throwable, dismisses, and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Throwable th) {
        this.dialog.dismiss();
    }
}
