/*
 * Handler callback that treats message.obj as a BaseTransientBottomBar and dispatches on
 * message.what: 0 and 1 each call a method on the bar, with 1 also passing arg1. Any other code
 * returns false, so the Handler's own handleMessage runs instead.
 */
package com.galdalor.android.identity;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarMessageHandler implements Handler.Callback {
    @Override
    public boolean handleMessage(@NonNull Message message) {
        int what = message.what;
        if (what != 0) {
            if (what != 1) {
                return false;
            }
            ((BaseTransientBottomBar) message.obj).P(message.arg1);
            return true;
        }
        ((BaseTransientBottomBar) message.obj).n0();
        return true;
    }
}
