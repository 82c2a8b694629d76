package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute;

/**
 * Forwards a click to the handler that {@code selector} names, with the two captured values: 21-23 the row
 * actions of {@link RowActionsBinder}, 24 a section's share ({@link ShareActionBinder}). ListItemBinder's 25
 * (accounts list) joins here as its own case once that binder is built.
 */
public final class ViewClickListener implements View.OnClickListener {
    private final Object owner;
    private final Object value;
    private final int selector;

    public ViewClickListener(Object owner, Object value, int selector) {
        this.owner = owner;
        this.value = value;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        switch (this.selector) {
            case 21:
                RowActionsBinder.onLoanDocClick((RowActionsBinder) this.owner, (AccountDetailsRow) this.value, view);
                return;
            case 22:
                RowActionsBinder.onValueMaskClick((RowActionsBinder) this.owner, (MaskableAttribute) this.value, view);
                return;
            case 23:
                RowActionsBinder.onExternalActionClick((RowActionsBinder) this.owner, (ExternalActionConfig) this.value, view);
                return;
            default:
                ShareActionBinder.dispatchShareClick((ShareActionBinder) this.owner, (AccountDetailsSection2) this.value, view);
        }
    }
}
