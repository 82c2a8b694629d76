/*
 * Forwards a view click to one of three static handlers on AppUpdaterScreen, passing the screen
 * and the clicked view. The action code fixed at construction selects the handler: 0 and 1 each
 * have their own, and every other value falls to the third.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.updater.view.update.AppUpdaterScreen;

public final class AppUpdaterClickListener implements View.OnClickListener {
    public final int action;
    public final AppUpdaterScreen screen;

    public AppUpdaterClickListener(AppUpdaterScreen screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                AppUpdaterScreen.onFirstActionClick(this.screen, v);
                return;
            case 1:
                AppUpdaterScreen.onSecondActionClick(this.screen, v);
                return;
            default:
                AppUpdaterScreen.onOtherActionClick(this.screen, v);
                return;
        }
    }


}
