/*
 * Builds a log message only when invoke runs, joining the described class with the name, so a null
 * name yields name=null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class MockCreationLogMessage extends Lambda implements Function0 {
    final KClass kClass;
    final String name;

    public MockCreationLogMessage(KClass kClass, String name) {
        super(0);
        this.kClass = kClass;
        this.name = name;
    }

    @Override
    @NotNull
    public final String invoke() {
        return "Creating mockk for " + TypeNames.INSTANCE.describe(kClass) + " name=" + name;
    }
}
