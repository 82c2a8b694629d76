/*
 * Routes a click to one of three AddEmailScreen handlers, chosen by the action code fixed at
 * construction.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.identity.journey.userprofile.email.add.AddEmailScreen;

public final class AddEmailClickListener implements View.OnClickListener {
    public final int action;
    public final AddEmailScreen screen;

    public AddEmailClickListener(AddEmailScreen screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AddEmailScreen screen = this.screen;
        // Code 0 cancels, 1 submits, and any other value, such as 2 or -1, navigates back.
        switch (action) {
            case 0:
                AddEmailScreen.onCancel(screen, view);
                return;
            case 1:
                AddEmailScreen.onSubmit(screen, view);
                return;
            default:
                AddEmailScreen.onNavigateBack(screen, view);
                return;
        }
    }
}
