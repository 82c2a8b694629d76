/*
 * Finds the dialog's top_bar view on each call. The result is null while the dialog's content
 * holds no such id, and a view of another type makes the Toolbar cast throw.
 */
package com.galdalor.android.identity;

import androidx.appcompat.widget.Toolbar;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToolbarLookup extends Lambda implements Function0 {
    final android.app.Dialog this$0;

    public ToolbarLookup(android.app.Dialog countrySelectorDialog) {
        super(0);
        this.this$0 = countrySelectorDialog;
    }

    @Override // com.galdalor.android.identity.Function0
    public final Toolbar invoke() {
        return (Toolbar) this.this$0.findViewById(com.galdalor.android.design.R.id.top_bar);
    }
}
