/*
 * Lazily builds a log message naming a static mock that is being disposed.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class StaticMockDisposeMessage extends LambdaBase implements Function0 {
    final ClassDescriptor3 staticMock;

    public StaticMockDisposeMessage(ClassDescriptor3 classDescriptor3) {
        super(0);
        this.staticMock = classDescriptor3;
    }

    @Override
    @NotNull
    public final String invoke() {
        // The mock is rendered through string concatenation, so a null field prints as null.
        return "Disposing static mockk for " + this.staticMock;
    }
}
