/*
 * Event carrying two immutable flags, leading and trailing, set once in the constructor and read
 * through their getters.
 */
package com.galdalor.android.identity;

public final class ScrollEdgeState extends SddFlow.SddEvent {
    private final boolean leading;
    private final boolean trailing;

    public ScrollEdgeState(boolean leading, boolean trailing) {
        super(null);
        this.leading = leading;
        this.trailing = trailing;
    }

    public final boolean isTrailing() {
        return this.trailing;
    }

    public final boolean isLeading() {
        return this.leading;
    }
}
