/*
 * One click listener class shared by three controls of a CountrySelectorDialog, with the id given
 * at construction choosing the action.
 */
package com.galdalor.android.identity;

import android.view.View;

public final class ThreeWayClickListener implements View.OnClickListener {
    public final int $id;
    public final CountrySelectorDialog this$0;

    public ThreeWayClickListener(CountrySelectorDialog countrySelectorDialog, int i) {
        this.$id = i;
        this.this$0 = countrySelectorDialog;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 opens search, id 1 collapses it, and every other id, not only 2, dismisses the
        // dialog.
        switch (this.$id) {
            case 0:
                CountrySelectorDialog.onSearchOpen(this.this$0, view);
                return;
            case 1:
                CountrySelectorDialog.collapseSearch(this.this$0, view);
                return;
            default:
                CountrySelectorDialog.dismissDialog(this.this$0, view);
                return;
        }
    }

}
