/*
 * One click listener class serves several views of a PpiOptInScreenDe. A fixed index chooses which
 * static handler of the screen receives the click and the clicked view.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.zaldedor.mobile.ppi.presentation.screen.optin.de.PpiOptInScreenDe;

public final class PpiOptInClickListener implements View.OnClickListener {
    public final int index;
    public final PpiOptInScreenDe screen;

    public PpiOptInClickListener(PpiOptInScreenDe screen, int index) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        PpiOptInScreenDe screen = this.screen;
        // Indexes 0 to 3 go to m0, l0, o0 and k0; any other value, such as 4 or -1, falls through
        // to n0.
        switch (index) {
            case 0:
                PpiOptInScreenDe.m0(screen, view);
                return;
            case 1:
                PpiOptInScreenDe.l0(screen, view);
                return;
            case 2:
                PpiOptInScreenDe.o0(screen, view);
                return;
            case 3:
                PpiOptInScreenDe.k0(screen, view);
                return;
            default:
                PpiOptInScreenDe.n0(screen, view);
                return;
        }
    }
}
