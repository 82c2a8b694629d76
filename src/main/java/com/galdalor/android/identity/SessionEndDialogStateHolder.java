package com.galdalor.android.identity;

/**
 * Remembers whether the session-end dialog is on screen, so it is shown at most once. A single:
 * every consumer shares the flag. MainActivity clears it when it is destroyed.
 */
public final class SessionEndDialogStateHolder {

    private boolean shown;

    public final boolean isShown() {
        return this.shown;
    }

    public final void setShown(boolean shown) {
        this.shown = shown;
    }

    public final void clear() {
        this.shown = false;
    }
}
