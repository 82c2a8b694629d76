/*
 * Click listener that forwards the click and its view to one of two static handlers on
 * UCCookiesView, chosen by the mode fixed at construction.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.usercentrics.sdk.ui.components.cookie.UCCookiesView;

public final class CookiesViewClickListener implements View.OnClickListener {
    public final int mode;
    public final UCCookiesView cookiesView;

    public CookiesViewClickListener(UCCookiesView uCCookiesView, int i) {
        this.mode = i;
        this.cookiesView = uCCookiesView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        UCCookiesView uCCookiesView = this.cookiesView;
        // Mode 0 calls g. Every other value, including negatives, falls to f.
        switch (i) {
            case 0:
                UCCookiesView.g(uCCookiesView, view);
                return;
            default:
                UCCookiesView.f(uCCookiesView, view);
                return;
        }
    }
}
