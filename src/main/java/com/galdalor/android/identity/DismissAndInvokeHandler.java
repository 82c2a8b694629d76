package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class DismissAndInvokeHandler extends LambdaBase implements SingleArgBlock {
    final CountrySelectorDialog dialog;
    final SingleArgBlock onResult;

    public DismissAndInvokeHandler(CountrySelectorDialog dialog, SingleArgBlock onResult) {
        super(1);
        this.dialog = dialog;
        this.onResult = onResult;
    }

    public final void handleResult(@NotNull ListItem2.ContentItem content) {
        Intrinsics.checkNotNullParameter(content, "content");
        // The dialog is dismissed first, then only the item's value, not the whole item, reaches
        // onResult.
        this.dialog.dismiss();
        this.onResult.invoke(content.getValue());
    }

    @Override
    public Object invoke(Object item) {
        // Any argument that is not a ListItem2.ContentItem throws ClassCastException.
        this.handleResult((ListItem2.ContentItem) item);
        return KotlinUnit.UNIT;
    }
}
