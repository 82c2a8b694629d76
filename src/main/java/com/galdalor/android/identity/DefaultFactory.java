/*
 * Supplies the default logger factory, a one-argument function that null-checks the class it is
 * given, otherwise ignores it, and returns a new NoOpLogger on each call.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class DefaultFactory extends Lambda implements Function1 {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    public DefaultFactory() {
        super(1);
    }

    @NotNull
    public final NoOpLogger create(@NotNull KClass it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new NoOpLogger();
    }

    @Override
    public Object invoke(Object obj) {
        return create((KClass) obj);
    }
}
