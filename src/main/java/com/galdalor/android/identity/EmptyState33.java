/*
 * Holds the single EmptyState33 value, built once in the static initializer. The private
 * constructor blocks other instances.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyState33 extends InstanceGuardAlt {
    @NotNull
    public static final EmptyState33 Instance;

    private EmptyState33() {
        super();
    }

    static {
        EmptyState33 instance = new EmptyState33();
        Instance = instance;
    }
}
