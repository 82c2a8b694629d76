/*
 * Acts as both the toolbar menu-click listener and the window-insets listener for an edit-email
 * screen. Each callback is forwarded to a static handler on EditEmailScreen together with the
 * captured screen. The returned insets and the click result are whatever those handlers return.
 */
package com.galdalor.android.identity;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.galdalor.android.identity.journey.userprofile.email.edit.EditEmailScreen;

public final class EditEmailScreenListener implements Toolbar.OnMenuItemClickListener, OnApplyWindowInsetsListener {

    public final EditEmailScreen screen;

    public EditEmailScreenListener(EditEmailScreen screen) {
        this.screen = screen;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return EditEmailScreen.onApplyInsets(screen, view, insets);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return EditEmailScreen.onMenuItemClick(screen, item);
    }
}
