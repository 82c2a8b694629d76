/*
 * One object serves as both the toolbar menu click listener and the window-insets listener for the
 * postal address edit screen. Each callback passes its arguments to a static handler on the screen
 * and returns that handler's result unchanged.
 */
package com.galdalor.android.identity;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.galdalor.android.identity.journey.userprofile.address.edit.EditPostalAddressScreen;

public final class EditPostalAddressListeners implements Toolbar.OnMenuItemClickListener, OnApplyWindowInsetsListener {
    public final EditPostalAddressScreen screen;

    public EditPostalAddressListeners(EditPostalAddressScreen screen) {
        this.screen = screen;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return EditPostalAddressScreen.handleWindowInsets(this.screen, view, insets);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Returning true tells the toolbar that the click was handled.
        return EditPostalAddressScreen.handleMenuItemSelection(this.screen, item);
    }
}
