/*
 * Dialog button listener that cancels its dialog, whatever button id was clicked.
 */
package com.galdalor.android.identity;

import android.content.DialogInterface;

public final class DialogCancelOnClickListener implements DialogInterface.OnClickListener {
    public DialogCancelOnClickListener(final DialogOwner owner) {
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
