/*
 * Singleton subtype of SealedInterfaceBase; the private constructor leaves INSTANCE as its only
 * object.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class SentinelDefault extends SealedInterfaceBase {

    private SentinelDefault() {
        super(null);
    }

    @NotNull
    public static final SentinelDefault INSTANCE = new SentinelDefault();
}
