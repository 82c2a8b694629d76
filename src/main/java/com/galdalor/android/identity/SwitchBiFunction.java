/*
 * BiFunction that forwards its two arguments, plus the stored target, to one of four static calls
 * chosen by selector.
 */
package com.galdalor.android.identity;

import java.net.URI;
import java.util.concurrent.Future;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import org.junit.platform.engine.TestDescriptor;

public final class SwitchBiFunction
implements BiFunction {
    public final int selector;
    public final Object target;

    public SwitchBiFunction(Object object, int n) {
        this.selector = n;
        this.target = object;
    }

    @Override
    public final Object apply(Object object, Object object2) {
        // 0 calls fdb.r with the target as qe9, 1 calls sp3.c with the target as sp3.a, and 2
        // calls sp3.e with the target as a URI. Any other value calls the hierarchical i.e with
        // the target as a Future. A target or argument of the wrong type fails with
        // ClassCastException.
        switch (this.selector) {
            case 0: {
                return fdb.r((qe9)this.target, (TestDescriptor)object, (Supplier)object2);
            }
            case 1: {
                return sp3.c((sp3.a)this.target, (URI)object, (sp3.a)object2);
            }
            case 2: {
                return sp3.e((URI)this.target, (URI)object, (sp3.a)object2);
            }
            default: {
                return org.junit.platform.engine.support.hierarchical.i.e((Future)this.target, (jgj)object, (org.junit.platform.engine.support.hierarchical.h.b)object2);
            }
        }
    }
}
