/*
 * Click listener for a Snackbar action that dismisses the snackbar in one of two ways, chosen by
 * type.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarActionListener implements View.OnClickListener {
    public final int type;
    public final Snackbar snackbar;

    public SnackbarActionListener(Snackbar snackbar2, int i) {
        this.type = i;
        this.snackbar = snackbar2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Snackbar snackbar2 = this.snackbar;
        switch (i) {
            // Type 0 uses dismissOnClick. Any other value falls through to dismissOnClickDefault.
            case 0:
                SnackbarExtensionsKt.dismissOnClick(snackbar2, view);
                return;
            default:
                SnackbarExtensionsKt.dismissOnClickDefault(snackbar2, view);
                return;
        }
    }
}
