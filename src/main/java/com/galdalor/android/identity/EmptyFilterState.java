package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * The private constructor keeps this the only instance.
 */
public final class EmptyFilterState extends SelectionSetBase {
    @NotNull
    public static final EmptyFilterState INSTANCE = new EmptyFilterState();

    private EmptyFilterState() {
        super(null, 1, null);
    }
}
