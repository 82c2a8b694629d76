/*
 * Routes clicks from one view holder row to one of three static handlers on
 * SddSetupItemViewHolder. Each handler receives the owning holder, the bound item and the clicked
 * view. The action number chosen at construction decides which handler is called.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.zaldedor.mobile.sdd.domain.model.SddSetupItem;

public final class SddSetupClickListener implements View.OnClickListener {
    public final int action;
    public final SddSetupItemViewHolder owner;
    public final SddSetupItem item;

    public SddSetupClickListener(SddSetupItemViewHolder owner, SddSetupItem item, int action) {
        this.action = action;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // the action index selects which handler of the owner receives the click
        switch (action) {
            case 0:
                // 0 goes to edit and 1 goes to item click. Any other value, such as 2 or -1, falls
                // through to details.
                SddSetupItemViewHolder.onEditClicked(owner, item, v);
                return;
            case 1:
                SddSetupItemViewHolder.onItemClicked(owner, item, v);
                return;
            default:
                SddSetupItemViewHolder.onDetailsClicked(owner, item, v);
                return;
        }
    }
}
