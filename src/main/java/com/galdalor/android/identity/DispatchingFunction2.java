/*
 * A single Function class that stands in for many small mappings: the selector fixed at
 * construction picks which conversion apply performs on its argument. The cases unwrap Optionals
 * to test descriptors, read class names and simple names, read ordering annotation values, wrap
 * values in new objects or an Optional, and forward to static helpers. Any selector outside 0 to
 * 28 falls through to returning the argument's runtime class.
 */
package com.galdalor.android.identity;

import java.util.Optional;
import java.util.function.Function;

import org.junit.jupiter.api.TestClassOrder;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.parallel.ExecutionMode;
import org.junit.platform.engine.TestDescriptor;

public final class DispatchingFunction2 implements Function {
    /**
     * Chosen once by the creator. apply casts the argument to the type its case expects, so an
     * argument of the wrong type fails with ClassCastException.
     */
    public final int selector;

    public DispatchingFunction2(int i) {
        this.selector = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return ((fc7) obj).r();
            case 1:
                return ((hph) obj).c();
            case 2:
                return hqh.q0((cqh) obj);
            case 3:
                // Optional.get throws NoSuchElementException on an empty Optional, so only present
                // values may be passed here and in cases 23 and 24, which behave the same way.
                return (TestDescriptor) ((Optional) obj).get();
            case 4:
                return ((m0) obj).h();
            case 5:
                return sm3.p((bp9) obj);
            case 6:
                return new om5((lk3) obj);
            case 7:
                return ((TestClassOrder) obj).value();
            case 8:
                return sm3.n((Class) obj);
            case 9:
                return ((Class) obj).getSimpleName();
            case 10:
                return od6.e((ly6.c) obj);
            case 11:
                return od6.b((ly6.c) obj);
            case 12:
                return od6.d((ly6.c) obj);
            case 13:
                return od6.a((ly6.c) obj);
            case 14:
                return od6.c((ly6.c) obj);
            case 15:
                return ((TestMethodOrder) obj).value();
            case 16:
                return rcb.m((Class) obj);
            case 17:
                return Optional.of((ocb) obj);
            case 18:
                return rcb.p((lk3) obj);
            case 19:
                return new yq5((mab) obj);
            case 20:
                return fp9.Z((ExecutionMode) obj);
            case 21:
                return ((ovf.b) obj).d();
            case 22:
                return fdb.t((TestDescriptor) obj);
            case 23:
                return (TestDescriptor) ((Optional) obj).get();
            case 24:
                return (TestDescriptor) ((Optional) obj).get();
            case 25:
                return rc7.b((rc7.c) obj);
            case 26:
                return rc7.c((rc7.c) obj);
            case 27:
                // The cast comes first, so an argument that is not a zb9 fails before its class is
                // returned.
                zb9 interceptor = (zb9) obj;
                int i = cc9.e;
                return interceptor.getClass();
            case 28:
                return ((Class) obj).getName();
            default:
                // Accepts any non-null argument; a null argument throws NullPointerException.
                return obj.getClass();
        }
    }
}
