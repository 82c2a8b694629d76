/*
 * Forwards a click, together with the stored context and OutOfBandAuthSessionDetailsScreen, to one
 * of two static methods on that screen class, chosen by the action code given at construction.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;

import com.galdalor.android.identity.journey.oob_authentication.OutOfBandAuthSessionDetailsScreen;

public final class ScreenButtonClickListener implements View.OnClickListener {
    /**
     * Any non-zero code, such as 1 or -1, takes the same branch as every other non-zero value.
     */
    public final int action;
    public final Context context;
    public final OutOfBandAuthSessionDetailsScreen screen;

    public ScreenButtonClickListener(Context context, OutOfBandAuthSessionDetailsScreen screen, int action) {
        this.action = action;
        this.context = context;
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        // 0 selects the first screen handler, any other value the second one.
        switch (this.action) {
            case 0:
                OutOfBandAuthSessionDetailsScreen.x0(this.context, this.screen, v);
                break;
            default:
                OutOfBandAuthSessionDetailsScreen.z0(this.context, this.screen, v);
                break;
        }
    }
}
