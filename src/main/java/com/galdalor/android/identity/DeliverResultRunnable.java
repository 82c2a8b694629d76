/*
 * Runnable that passes the owner's current result to the callback through
 * CallbackDispatcher.deliver, but only if the owner reports isResumed at the moment it runs;
 * otherwise it does nothing.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;

public final class DeliverResultRunnable implements Runnable {

    final Function1 callback;
    final ResumeTarget owner;



    public DeliverResultRunnable(ResumeTarget owner, Function1 callback) {
        super();
        this.owner = owner;
        this.callback = callback;
    }



    @Override
    public final void run() {
        if (this.owner.isResumed()) {
            CallbackDispatcher.deliver(callback, this.owner.getResult());
        }
    }
}
