/*
 * One click listener class serves two actions of the contacts view model: the action code chosen
 * at construction decides which static handler receives the owner and the clicked view.
 */
package com.galdalor.android.identity;

import android.view.View;

public final class ClickDispatcher5 implements View.OnClickListener {
    public final int action;
    public final ContactsJourneyViewModel owner;

    public ClickDispatcher5(ContactsJourneyViewModel contactsJourneyViewModel, int i) {
        this.action = i;
        this.owner = contactsJourneyViewModel;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ContactsJourneyViewModel contactsJourneyViewModel = this.owner;
        // Only 0 selects the empty-state handler, and every other value, such as 1 or -5, goes to
        // the error-state handler.
        switch (i) {
            case 0:
                ContactsJourneyViewModel.onEmptyStateClick(
                        contactsJourneyViewModel,
                        view
                );
                return;
            default:
                ContactsJourneyViewModel.onErrorStateClick(
                        contactsJourneyViewModel,
                        view
                );
                return;
        }
    }
}
