/*
 * A single Consumer class serves four FragmentManager callbacks, chosen by idRef. Each incoming
 * value is cast and passed, with the manager, to one static FragmentManager helper: configuration,
 * an Integer, multi-window info or picture-in-picture info.
 */
package com.galdalor.android.identity;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerConsumer implements Consumer {

    public final int idRef;
    public final androidx.fragment.app.FragmentManager fragmentManager;

    public FragmentManagerConsumer(FragmentManager fragmentManager, int i) {
        this.idRef = i;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object var) {
        int i = this.idRef;
        FragmentManager fragmentManager = this.fragmentManager;
        // Each case casts the value to the type it expects, so an idRef that does not match the
        // event type fails with ClassCastException.
        switch (i) {
            case 0:
                FragmentManager.d(fragmentManager, (Configuration) var);
                return;
            case 1:
                FragmentManager.a(fragmentManager, (Integer) var);
                return;
            case 2:
                FragmentManager.c(fragmentManager, (MultiWindowModeChangedInfo) var);
                return;
            // Every id other than 0, 1 or 2 (for example 7) lands here and is treated as a
            // picture-in-picture event.
            default:
                FragmentManager.b(fragmentManager, (PictureInPictureModeChangedInfo) var);
                return;
        }
    }

}
