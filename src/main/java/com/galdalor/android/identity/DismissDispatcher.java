/*
 * One dismiss listener class shared by three kinds of caller. The kind set at construction chooses
 * which handler receives the dismissed dialog along with the stored target, cast to the type that
 * handler expects.
 */
package com.galdalor.android.identity;

import android.content.DialogInterface;

import com.zaldedor.mobile.common.ui.MessageHandler;
import kotlin.jvm.functions.Function0;

public final class DismissDispatcher implements DialogInterface.OnDismissListener {

    public final int kind;

    public final Object target;

    public DismissDispatcher(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.kind;
        Object obj = this.target;
        // Kinds 0 and 1 pass the target as a Function0 to two different handlers. Any other value,
        // for example 2, casts it to CountrySelectorDialog, so a kind that does not match its
        // target throws ClassCastException on dismiss.
        switch (i) {
            case 0:
                MessageHandler.Companion.handleDismiss((Function0) obj, dialogInterface);
                return;
            case 1:
                DismissHelper.handleDismiss((Function0) obj, dialogInterface);
                return;
            default:
                CountrySelectorDialog.dismissListener((CountrySelectorDialog) obj, dialogInterface);
                return;
        }
    }
}
