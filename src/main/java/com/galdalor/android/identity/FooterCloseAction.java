/*
 * Zero-argument action that fetches the footer's lbj through UCSecondLayerFooter.g, calls its a
 * with item.q(), and returns ogj.a from invoke.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.ui.secondLayer.component.footer.UCSecondLayerFooter;

public final class FooterCloseAction extends x0a implements v88 {
    final UCSecondLayerFooter footer;
    final x6j item;

    public FooterCloseAction(UCSecondLayerFooter footer, x6j item) {
        super(0);
        this.footer = footer;
        this.item = item;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return ogj.a;
    }

    public final void invokeAction() {
        lbj viewModel = UCSecondLayerFooter.g(footer);
        if (viewModel == null) {
            qa9.S("viewModel");
            viewModel = null;
        }
        viewModel.a(item.q());
    }
}
