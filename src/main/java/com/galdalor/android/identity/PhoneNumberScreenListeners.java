/*
 * Routes two EditPhoneNumberScreen callbacks, toolbar menu item clicks and window inset changes,
 * to static helpers on the screen. It passes the held screen along with the event arguments, so
 * one instance can be registered for both.
 */
package com.galdalor.android.identity;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.galdalor.android.identity.journey.userprofile.phonenumber.edit.EditPhoneNumberScreen;

public final class PhoneNumberScreenListeners implements Toolbar.OnMenuItemClickListener, OnApplyWindowInsetsListener {
    public final EditPhoneNumberScreen screen;

    public PhoneNumberScreenListeners(EditPhoneNumberScreen editPhoneNumberScreen) {
        this.screen = editPhoneNumberScreen;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Returns whatever insets the screen helper gives back, so the helper decides how the
        // insets are consumed.
        return EditPhoneNumberScreen.onApplyWindowInsets$lambda$2(this.screen, view, windowInsetsCompat);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return EditPhoneNumberScreen.onViewCreated$lambda$5$lambda$4(this.screen, menuItem);
    }
}
