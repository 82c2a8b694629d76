/*
 * Singleton subtype of BaseWithDefaults; the private constructor leaves INSTANCE as its only
 * object.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class SentinelState extends BaseWithDefaults {

    @NotNull
    public static final SentinelState INSTANCE = new SentinelState();

    private SentinelState() {
        super(null);
    }
}
