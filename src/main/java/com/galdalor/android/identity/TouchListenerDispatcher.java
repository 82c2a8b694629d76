/*
 * One touch listener class that serves several screens. The integer given at construction chooses
 * which screen's static touch handler receives each event.
 */
package com.galdalor.android.identity;

import android.view.MotionEvent;
import android.view.View;

import com.zaldedor.mobile.contact_form.screen.ContactFormScreen;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen;
import com.google.android.material.search.SearchView;

public final class TouchListenerDispatcher implements View.OnTouchListener {
    public final int switching_field;

    public TouchListenerDispatcher(int i) {
        this.switching_field = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Values 0 to 3 pick the contact form, the accounts list and the two ending-selector
        // bridges, and any other value, including a negative one, goes to the search view handler.
        // The handler's return value is passed back and tells the view whether the event was
        // consumed.
        switch (this.switching_field) {
            case 0:
                return ContactFormScreen.onFormTouch(view, event);
            case 1:
                return AccountsScreen.handleTouchOf(view, event);
            case 2:
                return EndingSelectorDialog.onAfterTouchBridge(view, event);
            case 3:
                return EndingSelectorDialog.onNeverTouchBridge(view, event);
            default:
                return SearchView.i(view, event);
        }
    }
}
