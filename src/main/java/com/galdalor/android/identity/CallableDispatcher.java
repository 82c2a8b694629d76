/*
 * Callable that makes one of two static calls on the stored class, chosen by selector: 0 runs
 * ae1.a(target), and any other value runs iqg.c(target).
 */
package com.galdalor.android.identity;

import java.util.concurrent.Callable;

public final class CallableDispatcher
implements Callable {
    public final int selector;
    public final Class target;

    public CallableDispatcher(Class clazz, int n) {
        this.selector = n;
        this.target = clazz;
    }

    @Override
    public final Object call() {
        switch (this.selector) {
            default: {
                return iqg.c(this.target);
            }
            // Case 0 is empty and leaves the switch, so it reaches the ae1.a call below.
            case 0: 
        }
        return ae1.a(this.target);
    }
}
