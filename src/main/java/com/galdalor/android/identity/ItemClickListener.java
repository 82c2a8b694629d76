/*
 * Click listener that holds a row, its binder and one maskable attribute, all fixed at
 * construction. On each click it passes them to RowActionsBinder.onValueEyeClick with the clicked
 * view.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute;

/** Click listener of a row's copy action (selector 0): forwards to {@link RowActionsBinder#onValueEyeClick}. */
public final class ItemClickListener implements View.OnClickListener {
    private final AccountDetailsRow row;
    private final RowActionsBinder binder;
    private final MaskableAttribute attribute;
    private final int selector;

    public ItemClickListener(AccountDetailsRow row, RowActionsBinder binder, MaskableAttribute attribute, int selector) {
        this.row = row;
        this.binder = binder;
        this.attribute = attribute;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed on, so the handler works on the view that fired the click.
        RowActionsBinder.onValueEyeClick(this.row, this.binder, this.attribute, view);
    }
}
