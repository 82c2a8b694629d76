/*
 * Zero-argument function that builds a log message from the target's name, as EventBus reports it,
 * and the spyk name. The text is built only when invoke runs.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class SpykCreationMessage extends LambdaBase implements Function0 {
    final ClassDescriptor3 target;
    final String spykName;

    public SpykCreationMessage(ClassDescriptor3 target, String spykName) {
        super(0);
        this.target = target;
        this.spykName = spykName;
    }

    @Override
    @NotNull
    public final String invoke() {
        // With a target named Foo and spykName bar, this gives "Creating spyk for Foo name=bar".
        return "Creating spyk for " + EventBus.INSTANCE.getName(this.target) + " name=" + this.spykName;
    }
}
