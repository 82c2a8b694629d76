/*
 * Routes the contact list toolbar's menu clicks and its close action to static handlers on
 * ContactListScreen, passing the captured screen.
 */
package com.galdalor.android.identity;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.galdalor.android.retail.journey.contacts.list.ContactListScreen;

public final class ContactListToolbarListener implements Toolbar.OnMenuItemClickListener, ContactListActions.Listener {
    public final ContactListScreen screen;

    public ContactListToolbarListener(ContactListScreen contactListScreen) {
        this.screen = contactListScreen;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // By the Toolbar contract, returning true tells the toolbar the click was handled.
        return ContactListScreen.onMenuItemSelected(this.screen, menuItem);
    }

    @Override
    public final void onCloseClick() {
        // Closing runs the screen's secondary-action handler.
        ContactListScreen.onSecondaryActionClicked(this.screen);
    }
}
