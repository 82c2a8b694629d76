/*
 * Click listener shared by two buttons on the compose-message screen. The action code chosen at
 * construction decides which screen handler receives the click.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.engagementchannels.messages.compose.ComposeMessageScreen;

public final class ComposeMessageClickListener implements View.OnClickListener {
    public final int action;
    public final ComposeMessageScreen screen;

    public ComposeMessageClickListener(ComposeMessageScreen composeMessageScreen, int i) {
        this.action = i;
        this.screen = composeMessageScreen;
    }

    @Override 
    public final void onClick(View view) {
        int i = this.action;
        ComposeMessageScreen composeMessageScreen = this.screen;
        // Action 0 saves. Any other value, not only 1, goes to retry.
        switch (i) {
            case 0:
                ComposeMessageScreen.onSaveButtonClickedOf(composeMessageScreen, view);
                return;
            default:
                ComposeMessageScreen.onRetryClickedOf(composeMessageScreen, view);
                return;
        }
    }
}
