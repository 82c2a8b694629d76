package com.galdalor.android.identity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarDismissListener implements View.OnClickListener {
    final Snackbar this$0;

    final int $event;

    public SnackbarDismissListener(Snackbar snackbar, int event) {
        super();
        this.this$0 = snackbar;
        this.$event = event;
    }

    @Override
    public void onClick(View view) {
        // The snackbar's action: event 0 is the resource-text action, 1 the plain-text one; both dismiss it.
        if (this.$event == 0) {
            SnackbarExtensionsKt.onDismissClick(this.this$0, view);
        } else {
            SnackbarExtensionsKt.onDismissAltClick(this.this$0, view);
        }
    }
}
