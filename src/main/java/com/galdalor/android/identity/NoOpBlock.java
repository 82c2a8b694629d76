/*
 * A zero-argument function that does nothing and returns Unit. BlockViewBinder.bind$default uses
 * its shared INSTANCE when no block is given.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpBlock extends Lambda implements Function0 {
    public static final NoOpBlock INSTANCE = new NoOpBlock();
    
    public NoOpBlock() {
        super(0);
    }
    
    public final void doNothing() {
    }
    
    @Override
    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }
}
