/*
 * Provides the single shared AllState filter state; the private constructor makes INSTANCE the
 * only one.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class AllState extends FilterState {
    @NotNull
    public static final AllState INSTANCE = new AllState();

    private AllState() {
        super(null);
    }
}
