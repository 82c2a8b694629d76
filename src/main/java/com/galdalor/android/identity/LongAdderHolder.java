/*
 * LongAdderFilterChain subclass around a LongAdder that passes its own class as the second
 * constructor argument.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.LongAdder;

public final class LongAdderHolder extends LongAdderFilterChain {
    public LongAdderHolder(LongAdder longAdder) {
        super(longAdder, LongAdderHolder.class);
    }
}
