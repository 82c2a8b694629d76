/*
 * Click listener that routes a click on one target by a type code fixed at construction. Code 0
 * calls the deny-all row handler, and any other value calls the deny-all icon handler.
 */
package com.galdalor.android.identity;

import android.view.View;

public final class ClickDispatcher3 implements View.OnClickListener {
    public final int type;
    public final UsercentricsUiModel target;

    public ClickDispatcher3(UsercentricsUiModel usercentricsUiModel, int i) {
        this.type = i;
        this.target = usercentricsUiModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        UsercentricsUiModel usercentricsUiModel = this.target;
        switch (i) {
            case 0:
                ConsentViewBuilder.onDenyAllRowClick(usercentricsUiModel, view);
                return;
            // Every code other than 0, negatives included, lands here.
            default:
                ConsentViewBuilder.onDenyAllIconClick(usercentricsUiModel, view);
                return;
        }
    }
}
