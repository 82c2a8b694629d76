/*
 * Produces the log text for creating a static mock of the captured class, formatted only when
 * invoke is called.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class StaticMockCreationMessage extends Lambda implements Function0 {
    final ClassDescriptor3 $mock;

    public StaticMockCreationMessage(ClassDescriptor3 $mock) {
        super(0);
        this.$mock = $mock;
    }

    @Override
    @NotNull
    public final String invoke() {
        return "Creating static mockk for " + EventBus.Companion.toDisplayString(this.$mock);
    }
}
