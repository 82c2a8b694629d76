/*
 * Sends a click to one of four static CreatePocketGoalScreen methods, chosen by the action index
 * fixed at construction, passing the screen and the clicked view.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.pockets.create.CreatePocketGoalScreen;

public final class PocketGoalClickListener implements View.OnClickListener {
    public final int action;
    public final CreatePocketGoalScreen screen;

    public PocketGoalClickListener(CreatePocketGoalScreen createPocketGoalScreen, int action) {
        this.action = action;
        this.screen = createPocketGoalScreen;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CreatePocketGoalScreen.X(this.screen, view);
                return;
            case 1:
                CreatePocketGoalScreen.a0(this.screen, view);
                return;
            case 2:
                CreatePocketGoalScreen.d0(this.screen, view);
                return;
            // Any action other than 0, 1 or 2 takes this branch, so 3 and -1 reach the same
            // method.
            default:
                CreatePocketGoalScreen.Z(this.screen, view);
                return;
        }
    }
}
