/*
 * Shared factory that creates a new Typography on each invoke; ComponentHost uses it for the
 * holder that getTypography reads.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class TypographyFactory extends LambdaBase implements v88 {
    public static final TypographyFactory INSTANCE = new TypographyFactory();

    public TypographyFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final Typography invoke() {
        return new Typography();
    }
}
