/*
 * Click listener shared by the approve and decline buttons of an out-of-band session view. The
 * action code picks the handler: 0 calls onApproveClick, and any other value calls onDeclineClick.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.zaldedor.mobile.ooba.view.session.OutOfBandSessionView;

public final class OutOfBandSessionClickListener implements View.OnClickListener {

    public final int action;
    public final OutOfBandSessionView sessionView;

    public OutOfBandSessionClickListener(OutOfBandSessionView outOfBandSessionView, int i) {
        this.action = i;
        this.sessionView = outOfBandSessionView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                OutOfBandSessionView.onApproveClick(this.sessionView, view);
                return;
            // Any non-zero action, such as 1 or -1, counts as decline, so no code goes unhandled.
            default:
                OutOfBandSessionView.onDeclineClick(this.sessionView, view);
                return;
        }
    }
}
