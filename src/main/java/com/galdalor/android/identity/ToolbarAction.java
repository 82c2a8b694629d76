package com.galdalor.android.identity;

import androidx.appcompat.widget.Toolbar;

/**
 * Runs a toolbar action: 0 invalidates the menu, any other value collapses the expanded action view.
 */
public final class ToolbarAction implements Runnable {
    public final int action;
    public final Toolbar toolbar;

    public ToolbarAction(Toolbar toolbar, int action) {
        this.action = action;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        int action = this.action;
        Toolbar toolbar = this.toolbar;
        // Only exactly 0 invalidates the menu. Every other value, negative ones included,
        // collapses the expanded action view.
        switch (action) {
            case 0:
                toolbar.invalidateMenu();
                return;
            default:
                toolbar.collapseActionView();
                return;
        }
    }
}
