/*
 * The default listener a new ToggleGroup starts with. It is a stateless singleton that unboxes the
 * Boolean it receives, ignores it and returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleGroupDefaultListener extends Lambda implements Function1 {
    public static final ToggleGroupDefaultListener instance;

    public ToggleGroupDefaultListener() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // A null or non-Boolean argument fails at the cast or at unboxing.
        accept(((Boolean)p1).booleanValue());
        return Unit.INSTANCE;
    }

    public final void accept(boolean it) {
    }

    static {
        ToggleGroupDefaultListener p0 = new ToggleGroupDefaultListener();
        instance = p0;

    }
}
