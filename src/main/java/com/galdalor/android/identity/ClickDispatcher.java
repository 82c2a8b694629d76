/*
 * Handles clicks according to the kind fixed at construction. Kind 0 passes the view to
 * ItemListAdapter.ItemViewHolder.onViewClick; every other value passes it to
 * CardExtraOptionViewHolder.ignoreClick.
 */
package com.galdalor.android.identity;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;

    public ClickDispatcher(int i) {

        this.kind = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ItemListAdapter.ItemViewHolder.onViewClick(view);
                break;
            default:
                CardExtraOptionViewHolder.ignoreClick(view);
                break;
        }
    }
}
