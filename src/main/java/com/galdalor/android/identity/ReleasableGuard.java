/*
 * A guard whose reset() throws IllegalStateException while its volatile flag is true; setActive
 * writes that flag.
 */
package com.galdalor.android.identity;

public final class ReleasableGuard extends kRefStateGuard {
    private volatile boolean released;

    public ReleasableGuard() {
        super(null);
    }

    @Override
    public void setActive(boolean active) {
        // setActive(true) makes every later reset() throw, until setActive(false) is called.
        released = active;
    }

    @Override
    public void reset() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
