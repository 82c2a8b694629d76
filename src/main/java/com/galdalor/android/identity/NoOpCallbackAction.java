/*
 * VoidAction whose call has no effect, filling an action slot where nothing should run.
 */
package com.galdalor.android.identity;

public final class NoOpCallbackAction implements VoidAction {
    @Override
    public void call() {
        // no op
    }
}
