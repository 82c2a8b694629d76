/*
 * One click listener class for three buttons of the request-PIN screen, chosen by the action code
 * captured with the screen: 0 requests the PIN, 1 navigates, and any other code, for example 2,
 * retries through the state renderer.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.cardsmanagement.requestpin.RequestPinScreen;

public final class RequestPinClickListener implements View.OnClickListener {

    public final int action;
    public final RequestPinScreen screen;

    public RequestPinClickListener(RequestPinScreen screen, int i) {
        this.action = i;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        RequestPinScreen requestPinScreen = this.screen;
        switch (i) {
            case 0:
                RequestPinScreen.onRequestPinClick(requestPinScreen, view);
                return;
            case 1:
                RequestPinScreen.onNavigateClick(requestPinScreen, view);
                return;
            default:
                RequestPinStateRenderer.onRetryButtonClick(requestPinScreen, view);
                return;
        }
    }
}
