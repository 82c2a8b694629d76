/*
 * Supplies, through a shared singleton, the fixed debug text logged when stubbing finishes while
 * further answers can still be added.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class StubbingDoneMessage extends LambdaBase implements Function0<String> {
    public static final StubbingDoneMessage INSTANCE = new StubbingDoneMessage();

    public StubbingDoneMessage() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        return "Done stubbing. Still accepting additional answers";
    }
}
