/*
 * Subclass of f36 whose check e rejects a null what or from argument with an
 * IllegalArgumentException. Otherwise it returns mg9.c applied to the receiver, what and from.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JavaVisibility extends f36 {
    public JavaVisibility(tdk visibility) {
        super(visibility);
    }

    // reports which @NotNull argument of isVisible was null
    private static void throwIllegalArgument(int index) {
        // Index 1 names the from parameter and any other index names what. For example, index 0
        // gives a message saying that parameter 'what' of isVisible must not be null.
        Object[] args = new Object[3];
        if (index != 1) {
            args[0] = "what";
        } else {
            args[0] = "from";
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/load/java/JavaDescriptorVisibilities$2";
        args[2] = "isVisible";
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(message);
    }

    @Override
    public boolean e(@Nullable ble receiver, @NotNull di5 what, @NotNull wh5 from, boolean strict) {
        // These run-time checks back the @NotNull annotations, because the annotations alone do
        // not stop a Java caller from passing null.
        if (what == null) {
            throwIllegalArgument(0);
        }
        if (from == null) {
            throwIllegalArgument(1);
        }
        return mg9.c(receiver, what, from);
    }
}
