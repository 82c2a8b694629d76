/*
 * Handles a picked item from a CountrySelectorDialog by closing the dialog and then passing the
 * item's value to the onResult callback. As a one-argument function object, callers reach it
 * through invoke.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissAndInvokeHandler extends Lambda implements Function1 {
    final CountrySelectorDialog dialog;
    final Function1 onResult;

    public DismissAndInvokeHandler(CountrySelectorDialog dialog, Function1 onResult) {
        super(1);
        this.dialog = dialog;
        this.onResult = onResult;
    }

    public final void handleResult(@NotNull ListItem2.ContentItem content) {
        Intrinsics.checkNotNullParameter(content, "content");
        // The dialog is dismissed before onResult runs. If invoke gets an argument that is not a
        // ContentItem, the cast fails before either step happens.
        this.dialog.dismiss();
        this.onResult.invoke(content.getValue());
    }

    @Override
    public Object invoke(Object item) {
        this.handleResult((ListItem2.ContentItem) item);
        return Unit.INSTANCE;
    }
}
