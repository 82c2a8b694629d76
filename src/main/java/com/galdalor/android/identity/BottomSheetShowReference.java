/*
 * Adapts a BottomSheetDialog's show() as a no-argument Kotlin function reference, so invoking it
 * shows the bound sheet and returns Unit.
 */
package com.galdalor.android.identity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BottomSheetShowReference extends FunctionReferenceImpl implements Function0 {
    public BottomSheetShowReference(Object dialog) {
        // Arity 0, the dialog as bound receiver, and show's name and JVM signature describe the
        // reference.
        super(0, dialog, BottomSheetDialog.class, "show", "show()V", 0);
    }

    @Override
    public Object invoke() {
        showSheet();
        return Unit.INSTANCE;
    }

    /**
     * The receiver must really be a BottomSheetDialog, or this cast throws.
     */
    public final void showSheet() {
        ((BottomSheetDialog) this.receiver).show();
    }
}
