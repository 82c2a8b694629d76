/*
 * One listener class serves two insurer actions, and the id given at construction picks the
 * handler. Id 0 calls the primary-insurer handler; any other id, not only 1, calls the secondary
 * one. Both handlers receive the screen, the insurer info and the clicked view.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.zaldedor.mobile.ppi.presentation.screen.status.PpiStatusScreen;

public final class StatusScreenClickListener2 implements View.OnClickListener {
    public final int classId;
    public final PpiStatusScreen screen;
    public final InsurerInfo insurerInfo;

    public StatusScreenClickListener2(PpiStatusScreen ppiStatusScreen, InsurerInfo insurerInfo, int i) {
        this.classId = i;
        this.screen = ppiStatusScreen;
        this.insurerInfo = insurerInfo;
    }

    @Override
    public final void onClick(View view) {
        int i = this.classId;
        InsurerInfo insurerInfo = this.insurerInfo;
        PpiStatusScreen ppiStatusScreen = this.screen;
        switch (i) {
            case 0:
                PpiStatusScreen.onPrimaryInsurerClick(ppiStatusScreen, insurerInfo, view);
                return;
            default:
                PpiStatusScreen.onSecondaryInsurerClick(ppiStatusScreen, insurerInfo, view);
                return;
        }
    }
}
