/*
 * A deferred message that joins a fixed prefix with the class name of the stored KClass. The
 * string is only built when invoke runs.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class MockCreationMessage extends Lambda implements Function0 {
    final KClass mockedClass;

    public MockCreationMessage(KClass mockedClass) {
        super(0);
        this.mockedClass = mockedClass;
    }

    @Override
    @NotNull
    public final String invoke() {
        return "Creating object mockk for " + ClassNameUtils.INSTANCE.getClassName(mockedClass);
    }
}
