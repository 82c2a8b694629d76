/*
 * Routes a click to one of three static handlers on AbstractPasscodeFragment. The handler is
 * chosen by the action code fixed at construction and receives the fragment and the clicked view.
 */
package com.galdalor.android.identity;

import android.view.View;

public final class ClickDispatcher6 implements View.OnClickListener {
    public final int action;
    public final AbstractPasscodeFragment fragment;

    public ClickDispatcher6(AbstractPasscodeFragment abstractPasscodeFragment, int i) {
        this.action = i;
        this.fragment = abstractPasscodeFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        AbstractPasscodeFragment abstractPasscodeFragment = this.fragment;
        switch (i) {
            case 0:
                AbstractPasscodeFragment.onTroubleshootClick(abstractPasscodeFragment, view);
                return;
            case 1:
                AbstractPasscodeFragment.onDismissClick(abstractPasscodeFragment, view);
                return;
            // Every code other than 0 and 1, such as 2 or -1, falls through to the reset handler.
            default:
                AbstractPasscodeFragment.onResetClick(abstractPasscodeFragment, view);
                return;
        }
    }
}
