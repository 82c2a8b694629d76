package com.galdalor.android.identity;

import androidx.appcompat.app.AlertDialog;

import org.jetbrains.annotations.Nullable;

public final class DismissDialogOnError extends LambdaBase implements SingleArgBlock {
    final AlertDialog dialog;

    public DismissDialogOnError(AlertDialog alertDialog) {
        super(1);
        this.dialog = alertDialog;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return KotlinUnit.UNIT;
    }

    /**
     * The throwable is ignored; a null cause dismisses the dialog just the same.
     */
    public final void invoke(@Nullable Throwable th) {
        this.dialog.dismiss();
    }
}
