/*
 * Routes a click to a CardSuccessDialogFragment handler, chosen by the action code fixed at
 * construction.
 */
package com.galdalor.android.identity;

import android.view.View;

public final class ClickListener2 implements View.OnClickListener {
    public final int action;
    public final CardSuccessDialogFragment owner;

    public ClickListener2(CardSuccessDialogFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CardSuccessDialogFragment owner = this.owner;
        // Code 0 is the toolbar navigation click; any other value, such as 1, is the primary
        // button click.
        switch (action) {
            case 0:
                CardSuccessDialogFragment.onToolbarNavigationClick(owner, view);
                return;
            default:
                CardSuccessDialogFragment.onPrimaryButtonClick(owner, view);
                return;
        }
    }
}
