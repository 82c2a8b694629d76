/*
 * Supplies a fixed warning text lazily, through a shared singleton, for the case where writing a
 * mock's backing field fails.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class FailedBackingFieldMessage extends LambdaBase implements Function0<String> {
    public static final FailedBackingFieldMessage INSTANCE = new FailedBackingFieldMessage();

    public FailedBackingFieldMessage() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        return "Failed to set backing field (skipping)";
    }
}
