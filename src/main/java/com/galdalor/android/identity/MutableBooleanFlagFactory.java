/*
 * Shared factory that creates a fresh MutableBooleanFlag on each invoke; ComponentHost uses it for
 * the initial settingsCache holder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class MutableBooleanFlagFactory extends LambdaBase implements v88 {
    public static final MutableBooleanFlagFactory INSTANCE = new MutableBooleanFlagFactory();

    public MutableBooleanFlagFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final MutableBooleanFlag invoke() {
        return new MutableBooleanFlag();
    }
}
