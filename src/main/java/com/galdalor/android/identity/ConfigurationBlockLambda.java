/*
 * A one-argument function object that captures ten values when it is built. When it is invoked
 * with a ConfigBuilder11, it passes all ten values to that builder's configure method in their
 * original order. invoke casts its argument, so any other type fails with ClassCastException, and
 * it returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfigurationBlockLambda extends Lambda implements Function1 {
    /**
     * The ten fields are kept in constructor order, and apply relies on that order when it calls
     * configure.
     */
    final Object value1;
    final Object value2;
    final Object value3;
    final Object value4;
    final Object value5;
    final Object value6;
    final Object value7;
    final Object value8;
    final Object value9;
    final Object value10;

    /**
     * Position matters: obj1 becomes the first configure argument, obj10 the last, with no
     * reordering or null checks.
     */
    public ConfigurationBlockLambda(Object obj1, Object obj2, Object obj3,
                                    Object obj4, Object obj5, Object obj6,
                                    Object obj7, Object obj8, Object obj9,
                                    Object obj10) {
        super(1);
        value1 = obj1;
        value2 = obj2;
        value3 = obj3;
        value4 = obj4;
        value5 = obj5;
        value6 = obj6;
        value7 = obj7;
        value8 = obj8;
        value9 = obj9;
        value10 = obj10;
    }

    public final void apply(@NotNull ConfigBuilder11 receiver) {
        // A null receiver fails here, so configure is never reached with null.
        Intrinsics.checkNotNullParameter(receiver, "it");
        receiver.configure(value1, value2, value3, value4, value5,
                value6, value7, value8, value9, value10);
    }

    @Override
    public Object invoke(Object o) {
        apply((ConfigBuilder11) o);
        return Unit.INSTANCE;
    }
}
