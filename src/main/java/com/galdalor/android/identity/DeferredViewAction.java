/*
 * Runnable that applies one deferred action to a view, picked by kind: 0 calls
 * ViewVisibilityUtils.focusForAccessibility, and any other value goes to BottomAppBar.a.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class DeferredViewAction implements Runnable {
    public final int kind;
    public final View view;

    public DeferredViewAction(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        View view = this.view;
        switch(kind) {
            case 0: {
                ViewVisibilityUtils.focusForAccessibility(view);
                return;
            }
            // Every kind but 0 lands here, for example 1 or -1.
            default: {
                BottomAppBar.a(view);
            }
        }
    }
}
