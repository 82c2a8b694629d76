/*
 * Routes a view click to one of two static ClickTarget handlers, chosen by the kind fixed at
 * construction.
 */
package com.galdalor.android.identity;

import android.view.View;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int kind;
    public final ClickTarget target;

    public ClickDispatcher2(ClickTarget clickTarget, int kind) {
        this.kind = kind;
        this.target = clickTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ClickTarget clickTarget = this.target;
        // Only kind 0 selects the primary handler; every other value, negative ones included,
        // falls to the secondary handler.
        switch (i) {
            case 0:
                ClickTarget.handlePrimaryClick(clickTarget, view);
                break;
            default:
                ClickTarget.handleSecondaryClick(clickTarget, view);
                break;
        }
    }
}
