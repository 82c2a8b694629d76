/*
 * Ignores the given menu item and always returns the idle contact form state.
 */
package com.galdalor.android.identity

import android.view.MenuItem

class MenuItemHandler {
    suspend operator fun invoke(menuItem: MenuItem): ContactFormState {
        return ContactFormState.Idle
    }
}
